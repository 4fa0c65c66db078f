package app.core;

import android.content.Context;

/**
 * The loader RequestBuilder builds: the request settings and the listeners its ads go to.
 */
public final class RequestLoader implements LoaderHandle {
    public final Context context;
    public final ClientSource client;
    public final RequestConfig config;
    public final RegisteredListeners listeners;
    public final LoaderListener loaderListener;

    public RequestLoader(Context context, ClientSource client, RequestConfig config, RegisteredListeners listeners, LoaderListener loaderListener) {
        this.context = context;
        this.client = client;
        this.config = config;
        this.listeners = listeners;
        this.loaderListener = loaderListener;
    }
}
