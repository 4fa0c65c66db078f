package app.core;

/**
 * The logger that LoggerRegistry holds.
 */
public interface Logger {
}
