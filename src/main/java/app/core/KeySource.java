package app.core;

/**
 * What a CacheKey is made from; its equals and hashCode make the key's.
 */
public interface KeySource {
}
