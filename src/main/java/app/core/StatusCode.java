package app.core;

/**
 * A status enum of the bundled messages. The first commit holds none of its constants; only the zero value that
 * every proto3 enum has is written.
 */
public enum StatusCode {
    UNSPECIFIED;

    public static StatusCode forNumber(int number) {
        return number == 0 ? UNSPECIFIED : null;
    }
}
