package app.core;

public final class CacheKeyFallback implements FutureFunction {

    public final CacheFlow flow;

    public CacheKeyFallback(CacheFlow flow) {
        this.flow = flow;
    }

    @Override
    public final Object apply(Object input) {
        // Records the error with an empty message before falling back.
        ErrorReporting.record("", (KeyError) input);
        DebugLog.warn("Failed to get a cache key, reverting to legacy flow.");
        CacheFlow cacheFlow = flow;
        // Resets the flow state to keep only the existing key, with the other parts null.
        CacheState state = new CacheState(null, CacheFlow.keyOf(cacheFlow), null);
        CacheFlow.setState(flow, state);
        return CacheFlow.resultOf(flow);
    }
}
