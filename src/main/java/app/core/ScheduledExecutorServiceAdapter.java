/*
 * Adapts a ScheduledExecutorService so each scheduled job is first wrapped in a task object. The
 * delegate's ScheduledFuture is returned inside a ScheduledFutureWrapper paired with that task,
 * while unscheduled executor calls go through ForwardingExecutorService. One-shot runnables and
 * callables become a ListenableTask; repeating runnables become a RunnableTask.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorServiceAdapter extends ForwardingExecutorService implements ScheduledExecutorService {

   public final ScheduledExecutorService executor;

   public ScheduledExecutorServiceAdapter(ScheduledExecutorService executor) {
      super(executor);
      // getClass() throws NullPointerException for a null executor, though only after
      // super(executor) has run.
      executor.getClass();
      this.executor = executor;
   }

   @Override
   public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
      ListenableTask task = ListenableTask.create(runnable, null);
      ScheduledFuture future = this.executor.schedule(task, delay, unit);
      // The task and the delegate's future travel together, so callers handle one future per
      // scheduled job.
      return new ScheduledFutureWrapper(task, future);
   }

   @Override
   public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
      RunnableTask task = new RunnableTask(runnable);
      ScheduledFuture future = this.executor.scheduleAtFixedRate(task, initialDelay, period, unit);
      return new ScheduledFutureWrapper(task, future);
   }

   @Override
   public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
      RunnableTask task = new RunnableTask(runnable);
      ScheduledFuture future = this.executor.scheduleWithFixedDelay(task, initialDelay, delay, unit);
      // Fixed-rate and fixed-delay scheduling differ only in the delegate method called; both wrap
      // the same way.
      return new ScheduledFutureWrapper(task, future);
   }

   @Override
   public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
      ListenableTask task = new ListenableTask(callable);
      ScheduledFuture future = this.executor.schedule(task, delay, unit);
      return new ScheduledFutureWrapper(task, future);
   }
}
