package app.core;

import static org.junit.Assert.*;

import org.junit.Test;

public class FrameRateCounterTest {

    static long feed(FrameRateCounter counter, long time, long interval, int frames) {
        for (int i = 0; i < frames; ++i) {
            counter.recordFrame(time);
            time += interval;
        }
        return time;
    }

    @Test
    public void steadyIntervalGivesRateAndResetClearsIt() {
        FrameRateCounter counter = new FrameRateCounter();
        long next = feed(counter, 0L, 16666667L, 15);
        assertEquals(-1.0F, counter.getFrameRate(), 0.0F);
        assertEquals(15, counter.getFrameCount());

        counter.recordFrame(next);
        assertEquals(60.0F, counter.getFrameRate(), 0.01F);
        assertEquals(0, counter.getFrameCount());
        assertEquals(next, counter.getLastFrameTime());
        assertEquals(0L, counter.getFirstFrameTime());

        counter.reset();
        assertFalse(counter.hasFrames());
        assertEquals(-1.0F, counter.getFrameRate(), 0.0F);
        assertEquals(-9223372036854775807L, counter.getLastFrameTime());
        assertEquals(0, counter.getFrameCount());
    }

    @Test
    public void pendingWindowReplacesCurrentOnceReady() {
        FrameRateCounter counter = new FrameRateCounter();
        long next = feed(counter, 0L, 16666667L, 16);
        TimeWindow first = counter.currentWindow;

        next = feed(counter, next - 16666667L + 33333333L, 33333333L, 14);
        assertEquals(-1.0F, counter.getFrameRate(), 0.0F);
        assertTrue(counter.windowSwapPending);
        assertEquals(14, counter.getFrameCount());

        counter.recordFrame(next);
        assertNotSame(first, counter.currentWindow);
        assertSame(first, counter.pendingWindow);
        assertFalse(counter.windowSwapPending);
        assertEquals(30.0F, counter.getFrameRate(), 0.01F);
        assertEquals(0, counter.getFrameCount());
    }
}
