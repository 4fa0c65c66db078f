package app.core;

/**
 * A failed ad request, with its error code (1: invalid request).
 */
public class RequestFailure extends Exception {
    public final int errorCode;

    public RequestFailure(int errorCode) {
        super("Ad request failed with code " + errorCode);
        this.errorCode = errorCode;
    }
}
