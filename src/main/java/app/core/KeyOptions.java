package app.core;

/**
 * Options of a cache key, as KeyBuilder builds them.
 */
public final class KeyOptions {
}
