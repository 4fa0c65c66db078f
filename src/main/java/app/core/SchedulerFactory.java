package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements ProviderFactory2 {
    public final Provider executorProvider;
    public final Provider serviceProvider;

    public SchedulerFactory(Provider serviceProvider, Provider executorProvider) {
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        TaskExecutor taskExecutor = ((TaskSource) this.serviceProvider).get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        ConfigKey configKey = Keys.timeout;
        long timeout = ((Integer) Registry.getInstance().getOrDefault(configKey)).intValue();
        return new TimeoutDecorator(taskExecutor, timeout, scheduledExecutorService);
    }
}
