package app.core;

/**
 * Callback of a source that loads media.
 */
public interface LoadingCallback {
}
