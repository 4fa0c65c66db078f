package app.core;

import com.google.common.base.Function;

public final class CacheKeyFallback implements Function {

    public final CachedFetcher flow;

    public CacheKeyFallback(CachedFetcher flow) {
        this.flow = flow;
    }

    @Override
    public final Object apply(Object input) {
        // Records the error with an empty message before falling back.
        ErrorReporter.instance().report((ConfigLoadException) input, "");
        AdLog.warn("Failed to get a cache key, reverting to legacy flow.");
        CachedFetcher cacheFlow = flow;
        // Resets the flow state to keep only the existing key, with the other parts null.
        CachedAdUrl state = new CachedAdUrl(null, CachedFetcher.requestFor(cacheFlow), null);
        CachedFetcher.setCache(flow, state);
        return CachedFetcher.getCache(flow);
    }
}
