package app.core;

/**
 * What CachedFetcher caches: the config loaded for the URL generator, or else the request built
 * from the spec, and the URL once made.
 */
public final class CachedAdUrl {
    public final Object config;
    public final AdUrlRequest request;
    public final String url;

    public CachedAdUrl(Object config, AdUrlRequest request, String url) {
        this.config = config;
        this.request = request;
        this.url = url;
    }
}
