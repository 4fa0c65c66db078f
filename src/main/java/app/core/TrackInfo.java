package app.core;

/**
 * One track of a group as a renderer sees it, with its support.
 */
public final class TrackInfo {

    public final int rendererIndex;

    public final FormatGroup group;

    public final int trackIndex;

    public final int support;

    public TrackInfo(int rendererIndex, FormatGroup group, int trackIndex, SelectionParameters parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.support = support;
    }
}
