/*
 * Produces a CachedAdUrl for an ad URL request as a future and keeps it on the fetcher. With
 * separate URL generation off, it builds the entry at once from the app config spec. With it on,
 * it loads config for the generator's key, turns that config into an entry, falls back when config
 * loading fails, and maps the result. The static accessors let other classes read or set the
 * cached entry and build a request for a given fetcher.
 */
package app.core;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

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

    public ListenableFuture fetch()
    {
        final CachedAdUrl cached = this.cachedAdUrl;
        // Work happens only while the cache is null; once it is set, later calls return that entry
        // immediately.
        if (cached == null) {
            ListenableFuture result;
            if (!(Boolean) AdUrlConfig.SEPARATE_URL_GENERATION_ENABLED.get()) {
                // The entry is stored before returning, so the next fetch hits the cache; the
                // first and third constructor arguments are null.
                result = Futures.immediateFuture(this.cachedAdUrl = new CachedAdUrl(null, createRequest(), null));
            } else {
                final ListenableFuture configured = Futures.transform(
                        FluentFuture.from(this.appConfigManager.getLoader().load(this.urlGenerator.getKey())),
                        new CacheFromConfig(this), executor);
                // Only ConfigLoadException is caught here; any other failure propagates through
                // the returned future.
                result = Futures.catching(configured, ConfigLoadException.class, new CacheKeyFallback(this), executor);
            }
            return Futures.transform(result, new CachedUrlMapper(), executor);
        }
        return Futures.immediateFuture(cached);
    }

    public final AdUrlRequest createRequest()
    {
        final RequestSpec spec = this.appConfigManager.getSpec();
        return this.urlGenerator.newRequest(spec.request, spec.unitId, spec.extras);
    }
}
