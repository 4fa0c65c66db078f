/*
 * Declares ad URL feature flags: separate URL generation, with default true, and a URL cache
 * maximum size, with default 200.
 */
package app.core;

public abstract class AdUrlConfig {
    public static final AdFlag SEPARATE_URL_GENERATION_ENABLED = AdFlag.ofBoolean("gads:separate_url_generation:enabled", true);
    public static final AdFlag URL_CACHE_MAX_SIZE = AdFlag.ofLong("gads:url_cache:max_size", 200L);

    static {
        // The returned flag is discarded, so this call matters only for whatever AdFlag.ofBoolean
        // does on creation.
        AdFlag.ofBoolean("gads:use_request_id_as_url_cache_key:enabled", true);
    }
}
