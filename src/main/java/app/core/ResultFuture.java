package app.core;

/**
 * Futures settings: CAPTURE_CAUSES (system property "app.core.capture_causes") makes cancelled
 * results keep a cause instead of sharing the plain constants.
 */
public final class ResultFuture {
    public static final boolean CAPTURE_CAUSES = Boolean.getBoolean("app.core.capture_causes");
}
