/*
 * Provider that wraps one of two signal tasks in a TimeoutDecorator. get resolves all four
 * dependencies on each call, then picks the SignalCollector if the id list contains "39" and the
 * AppSignalTask otherwise.
 */
package app.core;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class LoaderFactory implements Provider {

    public final Provider taskProvider;
    public final Provider collectorProvider;
    public final Provider idsProvider;
    public final Provider schedulerProvider;

    public LoaderFactory(Provider taskProvider, Provider collectorProvider, Provider idsProvider, Provider schedulerProvider) {
        this.taskProvider = taskProvider;
        this.collectorProvider = collectorProvider;
        this.idsProvider = idsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // taskProvider must be a TaskProvider or this cast throws; it is resolved even when the
        // collector is chosen.
        AppSignalTask appTask = ((TaskProvider) taskProvider).get();
        SignalCollector collector = (SignalCollector) collectorProvider.get();
        List ids = (List) idsProvider.get();
        ScheduledExecutorService scheduler = (ScheduledExecutorService) schedulerProvider.get();
        TimeoutDecorator decorator;
        if (ids.contains("39")) {
            // Both branches read the same timeout flag, an Integer widened to long; only the
            // wrapped task differs.
            long timeout = (Integer) FlagStore.instance().get(Flags.SIGNAL_TIMEOUT_MS);
            decorator = new TimeoutDecorator(collector, timeout, scheduler);
        } else {
            long timeout = (Integer) FlagStore.instance().get(Flags.SIGNAL_TIMEOUT_MS);
            decorator = new TimeoutDecorator(appTask, timeout, scheduler);
        }

        // A new decorator is built on every call.
        return decorator;
    }
}
