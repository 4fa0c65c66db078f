/*
 * Turns one format group into an immutable list with one TrackInfo per track, each built from the
 * renderer index, the group, its track position, the shared selection parameters and that track's
 * support value.
 */
package app.core;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TrackInfoFactory implements TrackListFactory {

    public final SelectionParameters parameters;

    public TrackInfoFactory(SelectionParameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public final List create(int rendererIndex, FormatGroup group, int[] support) {
        ImmutableList.Builder builder = new ImmutableList.Builder();

        // support is indexed by track, so it needs at least group.length entries.
        for (int track = 0; track < group.length; ++track) {
            builder.add(new TrackInfo(rendererIndex, group, track, parameters, support[track]));
        }

        return builder.build();
    }
}
