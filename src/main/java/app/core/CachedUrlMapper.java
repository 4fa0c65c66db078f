package app.core;

import com.google.common.base.Function;

/**
 * Gives the fetched cache entry as the CachedAdUrl it is.
 */
public final class CachedUrlMapper implements Function {
    @Override
    public final Object apply(Object cached) {
        return (CachedAdUrl) cached;
    }
}
