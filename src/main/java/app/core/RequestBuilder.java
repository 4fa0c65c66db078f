/*
 * Collects the settings for a RequestLoader: listener setters fill a ListenerRegistry, option
 * setters fill a RequestConfig, and the loader listener is held directly. build turns the registry
 * into RegisteredListeners and copies its format names and custom format ids into the config. It
 * then supplies a default size if none was set and creates the loader from context, client,
 * config, listeners and loader listener.
 */
package app.core;

import android.content.Context;

public final class RequestBuilder extends LoaderBuilderBase {

    public final RequestConfig config = new RequestConfig();
    public final ListenerRegistry listeners = new ListenerRegistry();
    public LoaderListener loaderListener;
    public final Context context;
    public final ClientSource client;

    public RequestBuilder(ClientSource client, Context context, String unitId) {
        // The unit id is written at construction, so every loader built here carries it.
        config.setUnitId(unitId);

        this.context = context;
        this.client = client;

    }

    @Override
    public final void setNativeListener(NativeListener listener) {
        listeners.setNativeListener(listener);
    }

    @Override
    public final void setManager(ManagerHandle manager) {
        config.setManager(manager);
    }

    @Override
    public final void setLoaderListener(LoaderListener listener) {
        // Stays null unless set; build passes it on as it is.
        loaderListener = listener;
    }

    @Override
    public final LoaderHandle build() {
        RegisteredListeners registered = listeners.build();
        // Format names and custom ids come from the listeners registered before this build call.
        config.setFormatNames(registered.formatNames());
        config.setCustomFormatIds(registered.customFormatIds());
        // setBannerListener is the only setter here that sets a size, so without it the default
        // size is used.
        if (config.getSize() == null) {
            config.setSize(SizeSpec.defaultSize());
        }

        return new RequestLoader(context, client, config, registered, loaderListener);
    }

    @Override
    public final void setContentListener(ContentListener listener) {
        listeners.setContentListener(listener);
    }

    @Override
    public final void setInstallListener(InstallListener listener) {
        listeners.setInstallListener(listener);
    }

    @Override
    public final void setUnifiedListener(UnifiedListener listener) {
        listeners.setUnifiedListener(listener);
    }

    @Override
    public final void setViewOptions(ViewOptions options) {
        config.setViewOptions(options);
    }

    @Override
    public final void setMediaOptions(MediaOptions options) {
        config.setMediaOptions(options);
    }

    @Override
    public final void setPublisherOptions(PublisherOptions options) {
        config.setPublisherOptions(options);
    }

    @Override
    public final void setBannerListener(BannerListener listener, SizeSpec size) {
        listeners.setBannerListener(listener);
        // The banner size replaces any size set earlier.
        config.setSize(size);
    }

    @Override
    public final void setFormatOptions(FormatOptions options) {
        config.setFormatOptions(options);
    }

    @Override
    public final void addCustomListener(String formatId, CustomFormatListener listener, CustomClickListener clickListener) {
        listeners.addCustomListener(formatId, listener, clickListener);
    }
}
