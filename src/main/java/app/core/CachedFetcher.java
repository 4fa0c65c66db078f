package app.core;

import java.util.concurrent.Executor;

public final class CachedFetcher {
    public final AppConfigManager appConfigManager;
    public final UrlGenerator urlGenerator;
    public final Executor executor;
    public CachedAdUrl cachedAdUrl;

    public CachedFetcher(UrlGenerator urlGenerator, AppConfigManager appConfigManager, Executor executor) {
        this.urlGenerator = urlGenerator;
        this.appConfigManager = appConfigManager;
        this.executor = executor;
    }

    public static CachedAdUrl getCache(CachedFetcher fetcher) {
        return fetcher.cachedAdUrl;
    }

    public static AdUrlRequest requestFor(CachedFetcher fetcher) {
        return fetcher.createRequest();
    }

    public static void setCache(CachedFetcher fetcher, CachedAdUrl cache) {
        fetcher.cachedAdUrl = cache;
    }

    public FutureResult fetch()
    {
        final CachedAdUrl cached = this.cachedAdUrl;
        if (cached == null) {
            FutureResult result;
            if (!(Boolean) AdUrlConfig.SEPARATE_URL_GENERATION_ENABLED.get()) {
                result = FutureUtils.immediate(this.cachedAdUrl = new CachedAdUrl(null, createRequest(), null));
            } else {
                final ChainedFuture configured = (ChainedFuture) FutureUtils.transform(
                        ChainedFuture.from(this.appConfigManager.getLoader().load(this.urlGenerator.getKey())),
                        new CacheFromConfig(this), executor);
                result = FutureUtils.catching(configured, ConfigLoadException.class, new CacheFallback(this), executor);
            }
            return FutureUtils.transform(result, new CachedUrlMapper(), executor);
        }
        return FutureUtils.immediate(cached);
    }

    public final AdUrlRequest createRequest()
    {
        final RequestSpec spec = this.appConfigManager.getSpec();
        return this.urlGenerator.newRequest(spec.request, spec.unitId, spec.extras);
    }
}
