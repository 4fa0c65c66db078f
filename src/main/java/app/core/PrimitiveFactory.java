package app.core;

import java.security.GeneralSecurityException;

/** Builds a parameter key's primitive through the constructor registered here; until one is, keys go to LegacyKeyParser. */
public final class PrimitiveFactory {
    public static KeyDeserializerBase constructor = null;

    private PrimitiveFactory() {
    }

    public static boolean isAvailable() {
        return constructor != null;
    }

    public static Object create(ParameterKey key) throws GeneralSecurityException {
        return constructor.deserialize(key);
    }
}
