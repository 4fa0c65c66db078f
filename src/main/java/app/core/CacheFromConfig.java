package app.core;

import com.google.common.base.Function;

/**
 * Caches the config loaded for the URL generator, with the request built from the spec.
 */
public final class CacheFromConfig implements Function {
    public final CachedFetcher fetcher;

    public CacheFromConfig(CachedFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final Object apply(Object config) {
        CachedFetcher.setCache(fetcher, new CachedAdUrl(config, CachedFetcher.requestFor(fetcher), null));
        return CachedFetcher.getCache(fetcher);
    }
}
