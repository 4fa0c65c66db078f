package app.core;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future of a scheduled task: its result is the task's, its delay the executor's; cancelling
 * it also cancels the executor's scheduling.
 */
public final class ScheduledFutureWrapper implements ScheduledFuture {
    public final Future task;
    public final ScheduledFuture scheduled;

    public ScheduledFutureWrapper(Future task, ScheduledFuture scheduled) {
        this.task = task;
        this.scheduled = scheduled;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = this.task.cancel(mayInterruptIfRunning);
        if (cancelled) {
            this.scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final boolean isCancelled() {
        return this.task.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.task.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.task.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.task.get(timeout, unit);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduled.getDelay(unit);
    }

    @Override
    public final int compareTo(Object other) {
        return this.scheduled.compareTo((Delayed) other);
    }
}
