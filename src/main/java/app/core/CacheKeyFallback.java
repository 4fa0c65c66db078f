package app.core;

import com.google.common.base.Function;

public final class CacheKeyFallback implements Function {

    public final CachedFetcher fetcher;

    public CacheKeyFallback(CachedFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final Object apply(Object input) {
        // Records the error with an empty message before falling back.
        ErrorReporter.instance().report((ConfigLoadException) input, "");
        AdLog.warn("Failed to get a cache key, reverting to legacy flow.");
        // Resets the fetcher state to keep only the existing key, with the other parts null.
        CachedFetcher.setCache(fetcher, new CachedAdUrl(null, CachedFetcher.requestFor(fetcher), null));
        return CachedFetcher.getCache(fetcher);
    }
}
