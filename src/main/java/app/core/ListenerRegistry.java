package app.core;

import java.util.LinkedHashMap;

/**
 * Collects the listeners of the ad formats a loader asks for.
 */
public final class ListenerRegistry {
    public NativeListener nativeListener;
    public ContentListener contentListener;
    public InstallListener installListener;
    public UnifiedListener unifiedListener;
    public BannerListener bannerListener;
    public final LinkedHashMap<String, CustomFormatListener> customListeners = new LinkedHashMap<>();
    public final LinkedHashMap<String, CustomClickListener> clickListeners = new LinkedHashMap<>();

    public final void setNativeListener(NativeListener listener) {
        this.nativeListener = listener;
    }

    public final void setContentListener(ContentListener listener) {
        this.contentListener = listener;
    }

    public final void setInstallListener(InstallListener listener) {
        this.installListener = listener;
    }

    public final void setUnifiedListener(UnifiedListener listener) {
        this.unifiedListener = listener;
    }

    public final void setBannerListener(BannerListener listener) {
        this.bannerListener = listener;
    }

    public final void addCustomListener(String formatId, CustomFormatListener listener, CustomClickListener clickListener) {
        this.customListeners.put(formatId, listener);
        this.clickListeners.put(formatId, clickListener);
    }

    public final RegisteredListeners build() {
        return new RegisteredListeners(this);
    }
}
