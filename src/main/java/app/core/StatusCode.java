package app.core;

/**
 * The enum of {@link ProtoConfigMessage}'s enum field. The first commit holds none of its constants; only the zero
 * value that every proto3 enum has is written. {@link ResourceFilter} is its verifier.
 */
public enum StatusCode {
    UNSPECIFIED;

    public static StatusCode forNumber(int number) {
        return number == 0 ? UNSPECIFIED : null;
    }

    public static IntVerifier verifier() {
        return ResourceFilter.INSTANCE;
    }
}
