package app.core;

/**
 * The logger in force until another is set.
 */
public final class DefaultLogger implements Logger {
    public final String tag;

    public DefaultLogger(String tag) {
        this.tag = tag;
    }
}
