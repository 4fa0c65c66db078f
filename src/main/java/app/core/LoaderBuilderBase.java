package app.core;

/**
 * Builds a loader of ads from listeners and request settings.
 */
public abstract class LoaderBuilderBase {
    public abstract void setNativeListener(NativeListener listener);

    public abstract void setManager(ManagerHandle manager);

    public abstract void setLoaderListener(LoaderListener listener);

    public abstract LoaderHandle build();

    public abstract void setContentListener(ContentListener listener);

    public abstract void setInstallListener(InstallListener listener);

    public abstract void setUnifiedListener(UnifiedListener listener);

    public abstract void setViewOptions(ViewOptions options);

    public abstract void setMediaOptions(MediaOptions options);

    public abstract void setPublisherOptions(PublisherOptions options);

    public abstract void setBannerListener(BannerListener listener, SizeSpec size);

    public abstract void setFormatOptions(FormatOptions options);

    public abstract void addCustomListener(String formatId, CustomFormatListener listener, CustomClickListener clickListener);
}
