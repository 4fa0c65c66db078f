package app.core;

import java.security.GeneralSecurityException;

public interface KeyManagerBase {
    Object create() throws GeneralSecurityException;
}
