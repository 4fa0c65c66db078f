package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads the config a URL generator's key names; fails with ConfigLoadException.
 */
public interface UrlConfigLoader {
    ListenableFuture load(Object key);
}
