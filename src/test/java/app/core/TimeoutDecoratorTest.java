package app.core;

import static org.junit.Assert.*;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TimeoutDecoratorTest {
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    private static final class Task implements AppSignalTask {
        final ListenableFuture result;

        Task(ListenableFuture result) {
            this.result = result;
        }

        @Override
        public int signalId() {
            return 7;
        }

        @Override
        public ListenableFuture fetch() {
            return result;
        }
    }

    @After
    public void tearDown() {
        FlagStore.instance().values.clear();
        scheduler.shutdownNow();
    }

    private Object fetch(ListenableFuture result, long timeout, long waitMs) throws Exception {
        return new TimeoutDecorator(new Task(result), timeout, scheduler).fetch().get(waitMs, TimeUnit.MILLISECONDS);
    }

    @Test
    public void successPassesFailureAndTimeoutGiveNull() throws Exception {
        assertEquals("s", fetch(Futures.immediateFuture("s"), 1000, 1000));
        assertNull(fetch(Futures.immediateFailedFuture(new RuntimeException()), 1000, 1000));
        assertNull(fetch(Futures.immediateFailedFuture(new RuntimeException()), 0, 1000));
        assertNull(fetch(SettableFuture.create(), 20, 5000));
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("OptionalSignalTimeout")));
    }

    @Test
    public void timeoutIsReportedWhenTheFlagIsOn() throws Exception {
        FlagStore.instance().values.put(Flags.REPORT_TIMEOUTS, true);
        assertNull(fetch(SettableFuture.create(), 20, 5000));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("OptionalSignalTimeout:7")));
    }

    @Test
    public void microsecondsFlagSwitchesTheUnit() throws Exception {
        try {
            fetch(SettableFuture.create(), 2000, 300);
            fail("2000 ms have not passed");
        } catch (TimeoutException expected) {
        }
        FlagStore.instance().values.put(Flags.USE_MICROSECONDS, true);
        assertNull(fetch(SettableFuture.create(), 2000, 2000));
    }

    @Test
    public void factoriesBuildTheDecoratorFromProvidersAndFlags() {
        Task app = new Task(null);
        SignalCollector collector = new SignalCollector((SignalContext) null, ExecutorPool.background());
        FlagStore.instance().values.put(Flags.SIGNAL_TIMEOUT_MS, 250);
        TimeoutDecorator withCollector = (TimeoutDecorator) new LoaderFactory(new TaskProvider(app),
                () -> collector, () -> Arrays.asList("12", "39"), () -> scheduler).get();
        assertSame(collector, withCollector.delegate);
        assertEquals(250, withCollector.timeout);
        TimeoutDecorator withApp = (TimeoutDecorator) new LoaderFactory(new TaskProvider(app),
                () -> collector, Collections::emptyList, () -> scheduler).get();
        assertSame(app, withApp.delegate);

        TimeoutDecorator scheduled = (TimeoutDecorator) new SchedulerFactory(new TaskSource(app), () -> scheduler).get();
        assertSame(app, scheduled.delegate);
        assertEquals(1000, scheduled.timeout);
        assertEquals(7, scheduled.signalId());
    }
}
