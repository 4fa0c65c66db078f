/*
 * Cache key whose identity is its KeySource alone: equals and hashCode both delegate to the
 * source, so keys with equal sources match whatever options they were built with.
 */
package app.core;

public final class CacheKey {

    public final KeySource source;

    static {
        new KeyBuilder().build();
        Integer.toString(0, 36);
    }

    public CacheKey(KeySource source, KeyOptions options) {
        this.source = source;
    }

    public static KeySource sourceOf(CacheKey key) {
        return key.source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof CacheKey) {
            // Any non-CacheKey, null included, compares unequal.
            return source.equals(((CacheKey) other).source);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
