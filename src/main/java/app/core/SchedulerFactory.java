/*
 * Provider that, on each get, wraps a SignalTask in a TimeoutDecorator driven by a scheduled
 * executor and a timeout read from the flag store.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class SchedulerFactory implements Provider {
    public final Provider executorProvider;
    public final Provider taskProvider;

    public SchedulerFactory(Provider taskProvider, Provider executorProvider) {
        this.taskProvider = taskProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        SignalTask task = ((TaskSource) this.taskProvider).get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        // The flag value must be an Integer, or the cast throws ClassCastException; it is read on
        // each get and widened to a long millisecond timeout.
        long timeout = ((Integer) FlagStore.instance().get(Flags.TASK_TIMEOUT_MS)).intValue();
        return new TimeoutDecorator(task, timeout, scheduledExecutorService);
    }
}
