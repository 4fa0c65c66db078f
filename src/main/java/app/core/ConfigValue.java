package app.core;

/**
 * The enum of {@link ProtoConfigMessage}'s enum field. The first commit holds none of its constants; only the zero
 * value that every proto3 enum has is written.
 */
public enum ConfigValue {
    UNSPECIFIED;

    public static IntVerifier verifier() {
        return number -> number == 0;
    }
}
