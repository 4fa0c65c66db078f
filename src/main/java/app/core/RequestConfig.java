package app.core;

import java.util.ArrayList;

/**
 * The settings of an ad request, filled by RequestBuilder.
 */
public final class RequestConfig {
    public String unitId;
    public ManagerHandle manager;
    public ArrayList formatNames;
    public ArrayList customFormatIds;
    public SizeSpec size;
    public ViewOptions viewOptions;
    public MediaOptions mediaOptions;
    public PublisherOptions publisherOptions;
    public FormatOptions formatOptions;

    public final void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public final void setManager(ManagerHandle manager) {
        this.manager = manager;
    }

    public final void setFormatNames(ArrayList formatNames) {
        this.formatNames = formatNames;
    }

    public final void setCustomFormatIds(ArrayList customFormatIds) {
        this.customFormatIds = customFormatIds;
    }

    public final SizeSpec getSize() {
        return this.size;
    }

    public final void setSize(SizeSpec size) {
        this.size = size;
    }

    public final void setViewOptions(ViewOptions viewOptions) {
        this.viewOptions = viewOptions;
    }

    public final void setMediaOptions(MediaOptions mediaOptions) {
        this.mediaOptions = mediaOptions;
    }

    public final void setPublisherOptions(PublisherOptions publisherOptions) {
        this.publisherOptions = publisherOptions;
    }

    public final void setFormatOptions(FormatOptions formatOptions) {
        this.formatOptions = formatOptions;
    }
}
