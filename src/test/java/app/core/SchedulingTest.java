package app.core;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;

public class SchedulingTest {
    private final ScheduledExecutorService pool = Executors.newScheduledThreadPool(2);

    @After
    public void tearDown() {
        pool.shutdownNow();
    }

    @Test
    public void adapterRunsOneShotAndPeriodicTasks() throws Exception {
        ScheduledExecutorServiceAdapter adapter = new ScheduledExecutorServiceAdapter(pool);
        assertNull(adapter.schedule(() -> { }, 1, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));
        assertEquals("x", adapter.schedule(() -> "x", 1, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));
        CountDownLatch runs = new CountDownLatch(3);
        ScheduledFuture periodic = adapter.scheduleAtFixedRate(runs::countDown, 0, 5, TimeUnit.MILLISECONDS);
        assertTrue(runs.await(5, TimeUnit.SECONDS));
        assertFalse(periodic.isDone());
        assertTrue(periodic.cancel(false));
        assertTrue(periodic.isCancelled());
        assertTrue(((ScheduledFutureWrapper) periodic).scheduled.isCancelled());
    }

    @Test
    public void periodicTaskFailureEndsIt() throws Exception {
        ScheduledFuture future = new ScheduledExecutorServiceAdapter(pool)
                .scheduleWithFixedDelay(() -> { throw new IllegalStateException(); }, 0, 5, TimeUnit.MILLISECONDS);
        try {
            future.get(5, TimeUnit.SECONDS);
            fail();
        } catch (java.util.concurrent.ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }

    @Test
    public void pausesWhenHiddenAndResumesWithTimeLeft() {
        long[] now = {1000};
        PausableScheduler scheduler = new PausableScheduler(pool, new Clock() {
            @Override
            public long now() {
                return now[0];
            }
        });
        scheduler.schedule(60000, () -> { });
        now[0] += 15000;
        ServiceRegistry.visibilityMonitor().onStop(null);
        assertTrue(scheduler.future.isCancelled());
        assertEquals(45000, scheduler.remainingDelay);
        now[0] += 10000;
        ServiceRegistry.visibilityMonitor().onStart(null);
        assertFalse(scheduler.future.isCancelled());
        long delay = scheduler.future.getDelay(TimeUnit.MILLISECONDS);
        assertTrue(delay > 40000 && delay <= 45000);
        now[0] += 5000;
        ServiceRegistry.visibilityMonitor().onStop(null);
        assertEquals(40000, scheduler.remainingDelay);
        ServiceRegistry.visibilityMonitor().onStart(null);
    }

    @Test
    public void pauseAfterTheTaskRanSchedulesNothingOnResume() throws Exception {
        PausableScheduler scheduler = new PausableScheduler(pool, new Clock());
        CountDownLatch ran = new CountDownLatch(1);
        scheduler.schedule(1, ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        ScheduledFuture done = scheduler.future;
        done.get();
        scheduler.onVisibilityChanged(false);
        assertEquals(-1, scheduler.remainingDelay);
        scheduler.onVisibilityChanged(true);
        assertSame(done, scheduler.future);
    }
}
