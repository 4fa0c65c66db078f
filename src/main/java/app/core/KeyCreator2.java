package app.core;

import java.security.GeneralSecurityException;

public interface KeyCreator2 {
    KeyMessage createKey(KeyTemplate keyTemplate, Integer num) throws GeneralSecurityException;
}
