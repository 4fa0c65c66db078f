package app.core;

/**
 * Hears the ads a RequestLoader loads; the app hands it to the builder.
 */
public interface LoaderListener {
}
