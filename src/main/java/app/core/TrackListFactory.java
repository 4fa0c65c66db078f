package app.core;

import java.util.List;

/**
 * Builds the list of per-track infos of one group for a renderer.
 */
public interface TrackListFactory {

    List create(int rendererIndex, FormatGroup group, int[] support);
}
