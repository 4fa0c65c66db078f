package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SampleStreamAdapterTest {

    @Test
    public void forwardsEveryCallWithItsTrack() {
        List<String> calls = new ArrayList<>();
        FormatHolder holder = new FormatHolder();
        SampleSource source = new SampleSource() {
            public int skipData(int track, long positionUs) { calls.add("skip " + track + " " + positionUs); return 7; }
            public int readData(int track, FormatHolder h, SampleBuffer b, int flags) { calls.add("read " + track + " " + (h == holder) + " " + flags); return -4; }
            public boolean isReady(int track) { calls.add("ready " + track); return true; }
            public void maybeThrowError(int track) { calls.add("error " + track); }
        };
        SampleStreamAdapter stream = new SampleStreamAdapter(source, 2);

        assertEquals(7, stream.skipData(500L));
        assertEquals(-4, stream.readData(holder, new SampleBuffer(), 1));
        assertTrue(stream.isReady());
        stream.maybeThrowError();
        assertEquals(List.of("skip 2 500", "read 2 true 1", "ready 2", "error 2"), calls);
    }
}
