package app.core;

import static org.junit.Assert.*;

import android.util.Pair;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackSelectorBaseTest {

    MappedInfo info;

    /** Maps the groups onto two renderers with these supports; selects track 0 of renderer 0's first group. */
    SelectionResult select(Map<CodecFormat, Integer> first, Map<CodecFormat, Integer> second, FormatGroup... groups) {
        RendererCaps[] caps = new RendererCaps[2];
        for (int i = 0; i < 2; ++i) {
            Map<CodecFormat, Integer> support = i == 0 ? first : second;
            caps[i] = new RendererCaps() {
                public int supportsFormat(CodecFormat format) { return support.getOrDefault(format, 0); }
                public int mixedAdaptationSupport() { return 0; }
                public String getName() { return "r"; }
                public int getTrackType() { return 1; }
            };
        }
        return new TrackSelectorBase() {
            @Override
            public Pair selectTracksInternal(MappedInfo mapped, int[][][] supports, int[] mixed, MediaPeriodKey period, MediaTimeline timeline) {
                info = mapped;
                FormatGroup group = mapped.getTrackGroups(0).get(0);
                TrackSelection selection = new TrackSelection() {
                    public FormatGroup getGroup() { return group; }
                    public int indexOf(int track) { return track == 0 ? 0 : -1; }
                };
                return Pair.create(new RendererConfig[2], new TrackSelection[] {selection, null});
            }
        }.selectTracks(caps, new FormatGroupArray(groups), null, null);
    }

    GroupInfo group(SelectionResult result, int index) {
        return (GroupInfo) result.tracksInfo.groups.get(index);
    }

    @Test
    public void mapsGroupsToBestRendererAndReportsSupportAndSelection() {
        CodecFormat a1 = new CodecFormat(), a2 = new CodecFormat(), v = new CodecFormat(), t = new CodecFormat();
        FormatGroup audio = new FormatGroup(1, a1, a2), video = new FormatGroup(2, v), text = new FormatGroup(3, t);
        SelectionResult result = select(Map.of(a1, 0x14, a2, 3, v, 2), Map.of(v, 4), video, text, audio);

        assertArrayEquals(new FormatGroup[] {audio}, info.getTrackGroups(0).groups);
        assertArrayEquals(new FormatGroup[] {video}, info.getTrackGroups(1).groups);
        assertArrayEquals(new FormatGroup[] {text}, info.getUnmappedTrackGroups().groups);
        assertSame(info, result.info);
        assertEquals(3, result.tracksInfo.groups.size());
        assertSame(audio, group(result, 0).group);
        assertTrue(group(result, 0).adaptive);
        assertArrayEquals(new int[] {4, 3}, group(result, 0).trackSupport);
        assertArrayEquals(new boolean[] {true, false}, group(result, 0).selected);
        assertFalse(group(result, 1).adaptive);
        assertArrayEquals(new boolean[] {false}, group(result, 1).selected);
        assertSame(text, group(result, 2).group);
        assertArrayEquals(new int[] {0}, group(result, 2).trackSupport);
        assertArrayEquals(new boolean[] {false}, group(result, 2).selected);
    }

    @Test
    public void tieMovesOnlyTypeFiveGroupsToAnEmptyRenderer() {
        CodecFormat f = new CodecFormat(), none = new CodecFormat();
        FormatGroup g1 = new FormatGroup(1, f), g2 = new FormatGroup(1, f), g3 = new FormatGroup(5, f);
        FormatGroup g4 = new FormatGroup(5, f), unsupported = new FormatGroup(5, none);
        select(Map.of(f, 4), Map.of(f, 4), g1, g2, g3, unsupported, g4);

        assertArrayEquals(new FormatGroup[] {g1, g2, g4}, info.getTrackGroups(0).groups);
        assertArrayEquals(new FormatGroup[] {g3}, info.getTrackGroups(1).groups);
        assertArrayEquals(new FormatGroup[] {unsupported}, info.getUnmappedTrackGroups().groups);
        assertEquals(3, info.supports[0].length);
    }
}
