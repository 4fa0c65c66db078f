package app.core;

/**
 * A built loader of ads.
 */
public interface LoaderHandle {
}
