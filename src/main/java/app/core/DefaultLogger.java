package app.core;

/**
 * The logger in force until another is set.
 */
public final class DefaultLogger implements Logger {
    public DefaultLogger(String tag) {
    }
}
