package app.core;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

public class TrackInfoFactoryTest {

    @Test
    public void givesOneInfoPerTrackWithItsSupport() {
        FormatGroup group = new FormatGroup(2, new CodecFormat(), new CodecFormat());
        List infos = new TrackInfoFactory(new SelectionParameters()).create(1, group, new int[] {4, 3, 9});

        assertEquals(2, infos.size());
        for (int track = 0; track < 2; ++track) {
            TrackInfo info = (TrackInfo) infos.get(track);
            assertEquals(1, info.rendererIndex);
            assertSame(group, info.group);
            assertEquals(track, info.trackIndex);
            assertEquals(4 - track, info.support);
        }
    }
}
