package app.core;

/**
 * Gives the loader of ad URL configs and the spec of the request to make.
 */
public interface AppConfigManager {
    UrlConfigLoader getLoader();

    RequestSpec getSpec();
}
