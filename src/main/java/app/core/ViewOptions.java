package app.core;

/**
 * Request options the app hands to the builder.
 */
public interface ViewOptions {
}
