package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The listeners registered when a loader is built, and the ad formats they ask for.
 */
public final class RegisteredListeners {
    public final NativeListener nativeListener;
    public final ContentListener contentListener;
    public final InstallListener installListener;
    public final UnifiedListener unifiedListener;
    public final BannerListener bannerListener;
    public final LinkedHashMap<String, CustomFormatListener> customListeners;
    public final LinkedHashMap<String, CustomClickListener> clickListeners;

    public RegisteredListeners(ListenerRegistry registry) {
        this.nativeListener = registry.nativeListener;
        this.contentListener = registry.contentListener;
        this.installListener = registry.installListener;
        this.unifiedListener = registry.unifiedListener;
        this.bannerListener = registry.bannerListener;
        this.customListeners = new LinkedHashMap<>(registry.customListeners);
        this.clickListeners = new LinkedHashMap<>(registry.clickListeners);
    }

    /**
     * The request's format names: "1" content, "2" app install, "3" custom formats, "6" native, "7" banner.
     */
    public final ArrayList formatNames() {
        ArrayList names = new ArrayList();
        if (this.contentListener != null) {
            names.add("1");
        }
        if (this.installListener != null) {
            names.add("2");
        }
        if (!this.customListeners.isEmpty()) {
            names.add("3");
        }
        if (this.nativeListener != null || this.unifiedListener != null) {
            names.add("6");
        }
        if (this.bannerListener != null) {
            names.add("7");
        }
        return names;
    }

    public final ArrayList customFormatIds() {
        return new ArrayList(this.customListeners.keySet());
    }
}
