package app.core;

import java.security.GeneralSecurityException;

public interface KeyDeserializerBase {
    Object deserialize(KeyMessage keyMessage) throws GeneralSecurityException;
}
