package app.core;

import static org.junit.Assert.*;

import java.io.IOException;

import org.junit.Test;

public class LoadErrorTaskTest {

    @Test
    public void deliversErrorWithDispatchersPeriod() {
        MediaPeriodKey period = new MediaPeriodKey(new Object(), 4L);
        LoadInfo info = new LoadInfo();
        LoadData data = new LoadData();
        IOException error = new IOException("lost");
        Object[] got = new Object[6];
        LoadListener listener = (window, key, loadInfo, loadData, e, canceled) -> {
            got[0] = window; got[1] = key; got[2] = loadInfo; got[3] = loadData; got[4] = e; got[5] = canceled;
        };
        new LoadErrorTask(new LoadDispatcher(period), info, data, error, true).accept(listener);
        assertArrayEquals(new Object[] {0, period, info, data, error, true}, got);
    }

    @Test
    public void audioTimestampMessageGivesExpectedThenActual() {
        assertEquals("Unexpected audio track timestamp discontinuity: expected 20, got 10",
                new AudioTimestampException(10L, 20L).getMessage());
    }
}
