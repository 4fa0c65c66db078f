package app.core;

/**
 * The tracks selected from one group.
 */
public interface TrackSelection {

    FormatGroup getGroup();

    /**
     * Returns the index of the group's track in this selection, or -1 when it is not selected.
     */
    int indexOf(int track);
}
