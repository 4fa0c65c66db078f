package app.core;

/**
 * Selects tracks for the renderers, and hears which selection became active.
 */
public abstract class MappingSelector {

    public abstract SelectionResult selectTracks(RendererCaps[] capabilities, FormatGroupArray trackGroups, MediaPeriodKey periodId, MediaTimeline timeline);

    public abstract void onSelectionActivated(Object selectionInfo);
}
