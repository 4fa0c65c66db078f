package app.core;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class SchedulerFactory implements Provider {
    public final Provider executorProvider;
    public final Provider serviceProvider;

    public SchedulerFactory(Provider serviceProvider, Provider executorProvider) {
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        SignalTask taskExecutor = ((TaskSource) this.serviceProvider).get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        Flag configKey = Flags.TASK_TIMEOUT_MS;
        long timeout = ((Integer) FlagStore.instance().get(configKey)).intValue();
        return new TimeoutDecorator(taskExecutor, timeout, scheduledExecutorService);
    }
}
