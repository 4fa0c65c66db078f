package app.core;

import static org.junit.Assert.*;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerStateTest {

    @Test
    public void transitionsChangeOnlyWhatTheyName() {
        SelectionResult result = new SelectionResult(null, null, null, null);
        PlayerState idle = PlayerState.createInitial(result);
        assertEquals(1, idle.playbackState);
        assertSame(MediaTimeline.EMPTY, idle.timeline);
        assertTrue(idle.staticMetadata.isEmpty());

        PlayerState ready = idle.withPlaybackState(3);
        assertEquals(3, ready.playbackState);
        assertEquals(1, idle.playbackState);
        PlaybackError error = new PlaybackError();
        MediaPeriodKey loading = new MediaPeriodKey(new Object(), 2L);
        MediaTimeline timeline = new MediaTimeline();
        PlayerState state = ready.withPlayWhenReady(true, 2, 1).withPlaybackError(error)
                .withLoadingPeriodId(loading).withTimeline(timeline);
        assertTrue(state.playWhenReady);
        assertEquals(1, state.playbackSuppressionReason);
        assertSame(error, state.error);
        assertSame(loading, state.loadingPeriodId);
        assertSame(PlayerState.UNSET_PERIOD, state.periodId);
        assertSame(timeline, state.timeline);
        assertEquals(3, state.playbackState);

        SystemClock.setCurrentTimeMillis(5000L);
        PlayerState moved = state.withUpdatedPosition(loading, 10L, 20L, 30L, 40L, FormatGroupArray.EMPTY, result, idle.staticMetadata);
        assertSame(loading, moved.periodId);
        assertEquals(10L, moved.contentPositionUs);
        assertEquals(20L, moved.positionUs);
        assertEquals(40L, moved.currentPositionUs);
        assertEquals(SystemClock.elapsedRealtime(), moved.updateTimeMs);
        assertSame(timeline, moved.timeline);

        PlayerState seeking = new PlayerState(timeline, loading, 0L, 0L, 2, null, false, FormatGroupArray.EMPTY, result,
                idle.staticMetadata, loading, false, 1, 0, PlaybackSpeed.DEFAULT, 0L, 0L, 0L, 0L, true);
        assertTrue(seeking.withPlaybackState(3).withLoadingPeriodId(loading).pendingInitialSeek);
    }

    @Test
    public void playsOnlyWhenReadyWantedAndNotSuppressed() {
        PlayerState idle = PlayerState.createInitial(null);
        PlayerState ready = idle.withPlaybackState(3);
        assertTrue(ready.withPlayWhenReady(true, 1, 0).isPlaying());
        assertFalse(ready.withPlayWhenReady(true, 1, 1).isPlaying());
        assertFalse(ready.withPlayWhenReady(false, 1, 0).isPlaying());
        assertFalse(idle.withPlayWhenReady(true, 1, 0).isPlaying());
    }
}
