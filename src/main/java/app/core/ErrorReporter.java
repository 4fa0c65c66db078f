package app.core;

/**
 * Reports the errors the library pieces catch, with where they were caught, to the app's log.
 */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter instance() {
        return INSTANCE;
    }

    public final void report(Throwable error, String context) {
        LogUtil.error(context + ": " + error);
    }
}
