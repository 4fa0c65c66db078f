package app.core;

/**
 * The outcome of a track selection: a config and a selection per renderer, the tracks info and the
 * selector's own info.
 */
public final class SelectionResult {

    public final RendererConfig[] rendererConfigs;

    public final TrackSelection[] selections;

    public final TracksInfo tracksInfo;

    public final Object info;

    public SelectionResult(RendererConfig[] rendererConfigs, TrackSelection[] selections, TracksInfo tracksInfo, Object info) {
        this.rendererConfigs = rendererConfigs;
        this.selections = selections;
        this.tracksInfo = tracksInfo;
        this.info = info;
    }
}
