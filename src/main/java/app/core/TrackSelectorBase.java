/*
 * Maps each incoming format group to one of the first two renderers or to an unmapped slot, hands
 * that mapping to selectTracksInternal, and adds a per-group summary to the result. Slots 0 and 1
 * are the first two renderer capabilities; slot 2 holds groups that no renderer scores above level
 * 0. The subclass returns renderer configs in the pair's first part and selections in its second.
 * Each mapped group is then described with its adaptive flag, masked track support and the tracks
 * a selection picked, followed by the unmapped groups with zero support and nothing selected.
 */
package app.core;

import android.util.Pair;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public abstract class TrackSelectorBase extends MappingSelector {

    @Override
    public final SelectionResult selectTracks(RendererCaps[] capabilities, FormatGroupArray trackGroups, MediaPeriodKey periodId, MediaTimeline timeline) {

        // Groups assigned so far to renderer 0, renderer 1 and the unmapped slot; the tie rule
        // below also reads these counts.
        int[] groupCounts = new int[3];
        FormatGroup[][] groups = new FormatGroup[3][];

        int[][][] supports = new int[3][][];
        for (int renderer = 0; renderer < 3; ++renderer) {
            int length = trackGroups.length;
            // Each slot is sized for all groups, since any slot may receive every one; the arrays
            // are trimmed after assignment.
            groups[renderer] = new FormatGroup[length];
            supports[renderer] = new int[length][];
        }

        int[] mixedSupport = new int[2];

        for (int renderer = 0; renderer < 2; ++renderer) {
            mixedSupport[renderer] = capabilities[renderer].mixedAdaptationSupport();
        }

        for (int groupIndex = 0; groupIndex < trackGroups.length; ++groupIndex) {
            FormatGroup group = trackGroups.get(groupIndex);
            int type = group.type;
            // slot 2 collects groups that no renderer takes
            int bestRenderer = 2;
            // Starting at level 0 means a group every renderer scores 0 stays unmapped; the tie
            // rule cannot fire then because bestIsEmpty is still true.
            int bestLevel = 0;
            boolean bestIsEmpty = true;
            for (int renderer = 0; renderer < 2; ++renderer) {
                RendererCaps caps = capabilities[renderer];
                int level = 0;
                for (int track = 0; track < group.length; ++track) {
                    // A renderer's level for a group is the best over its tracks of the low three
                    // bits of supportsFormat; tracks scoring 2 and 4 give 4.
                    level = Math.max(level, caps.supportsFormat(group.getFormat(track)) & 7);
                }
                boolean isEmpty = groupCounts[renderer] == 0;
                // A strictly higher level wins. On a tie only a type 5 group moves, and only from
                // a renderer that already has groups to one that has none: if both score 4,
                // renderer 0 holds one group and renderer 1 none, renderer 1 takes it.
                if (level <= bestLevel) {
                    if (level == bestLevel && type == 5 && !bestIsEmpty && isEmpty) {
                        bestRenderer = renderer;
                        bestLevel = level;
                        bestIsEmpty = true;
                    }
                } else {
                    bestIsEmpty = isEmpty;
                    bestRenderer = renderer;
                    bestLevel = level;
                }
            }

            int[] trackSupport;
            if (bestRenderer == 2) {
                // Unmapped groups get an all-zero support array.
                trackSupport = new int[group.length];
            } else {
                RendererCaps caps = capabilities[bestRenderer];
                trackSupport = new int[group.length];
                for (int track = 0; track < group.length; ++track) {
                    // Mapped groups keep the full supportsFormat value here; only the summary
                    // below masks it.
                    trackSupport[track] = caps.supportsFormat(group.getFormat(track));
                }
            }

            // Appends the group to the chosen slot in arrival order.
            int count = groupCounts[bestRenderer];
            groups[bestRenderer][count] = group;
            supports[bestRenderer][count] = trackSupport;
            groupCounts[bestRenderer] = count + 1;
        }

        FormatGroupArray[] rendererGroups = new FormatGroupArray[2];
        String[] names = new String[2];
        int[] trackTypes = new int[2];

        for (int renderer = 0; renderer < 2; ++renderer) {
            int count = groupCounts[renderer];
            // Trimmed to the number of groups each renderer received.
            rendererGroups[renderer] = new FormatGroupArray(Arrays.copyOf(groups[renderer], count));
            supports[renderer] = Arrays.copyOf(supports[renderer], count);
            names[renderer] = capabilities[renderer].getName();
            trackTypes[renderer] = capabilities[renderer].getTrackType();
        }

        int unmappedCount = groupCounts[2];
        FormatGroupArray unmapped = new FormatGroupArray(Arrays.copyOf(groups[2], unmappedCount));
        MappedInfo info = new MappedInfo(names, trackTypes, rendererGroups, mixedSupport, supports, unmapped);
        // The subclass gets the mapping, the trimmed support tables and the mixed-adaptation
        // values; the pair's first part must be RendererConfig[] and its second TrackSelection[].
        Pair selection = this.selectTracksInternal(info, supports, mixedSupport, periodId, timeline);
        TrackSelection[] selections = (TrackSelection[]) selection.second;
        List[] selectionLists = new List[selections.length];

        for (int renderer = 0; renderer < selections.length; ++renderer) {
            TrackSelection trackSelection = selections[renderer];
            // A null selection becomes an empty list, so that renderer marks no track as selected.
            selectionLists[renderer] = trackSelection != null ? ImmutableList.of(trackSelection) : ImmutableList.of();
        }

        ImmutableList.Builder builder = new ImmutableList.Builder();

        for (int renderer = 0; renderer < 2; ++renderer) {
            FormatGroupArray mappedGroups = info.getTrackGroups(renderer);
            List rendererSelections = selectionLists[renderer];

            for (int groupIndex = 0; groupIndex < mappedGroups.length; ++groupIndex) {
                FormatGroup group = mappedGroups.get(groupIndex);
                boolean adaptive = info.getAdaptiveSupport(renderer, groupIndex, false) != 0;
                int length = group.length;
                int[] trackSupport = new int[length];
                boolean[] selected = new boolean[length];

                for (int track = 0; track < group.length; ++track) {
                    trackSupport[track] = info.getTrackSupport(renderer, groupIndex, track) & 7;
                    boolean isSelected = false;
                    for (int index = 0; index < rendererSelections.size(); ++index) {
                        TrackSelection trackSelection = (TrackSelection) rendererSelections.get(index);
                        // A track counts as selected when one of this renderer's selections is on
                        // the same group and contains that track index.
                        if (trackSelection.getGroup().equals(group) && trackSelection.indexOf(track) != -1) {
                            isSelected = true;
                            break;
                        }
                    }
                    selected[track] = isSelected;
                }

                builder.add(new GroupInfo(group, adaptive, trackSupport, selected));
            }
        }

        FormatGroupArray unmappedGroups = info.getUnmappedTrackGroups();

        // Unmapped groups are added last, never adaptive and with no track selected.
        for (int groupIndex = 0; groupIndex < unmappedGroups.length; ++groupIndex) {
            FormatGroup group = unmappedGroups.get(groupIndex);
            int[] trackSupport = new int[group.length];
            Arrays.fill(trackSupport, 0);
            boolean[] selected = new boolean[group.length];
            builder.add(new GroupInfo(group, false, trackSupport, selected));
        }

        TracksInfo tracksInfo = new TracksInfo(builder.build());
        return new SelectionResult((RendererConfig[]) selection.first, selections, tracksInfo, info);
    }

    @Override
    public final void onSelectionActivated(Object selectionInfo) {
        MappedInfo info = (MappedInfo) selectionInfo;
    }

    public abstract Pair selectTracksInternal(MappedInfo info, int[][][] supports, int[] mixedSupport, MediaPeriodKey periodId, MediaTimeline timeline);
}
