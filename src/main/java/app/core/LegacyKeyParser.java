package app.core;

/** The legacy form of a parameter key: the symmetric key over its bytes, without id requirement. */
public final class LegacyKeyParser {
    private LegacyKeyParser() {
    }

    public static Object parse(ParameterKey key) {
        return SymmetricKey.create(key.parameters, key.keyBytes, null);
    }
}
