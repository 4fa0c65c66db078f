package app.core;

import javax.inject.Provider;

public final class StoreProvider implements Provider {
    public final Provider clockProvider;

    public StoreProvider(Provider clockProvider, Provider unusedProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new ClockWorker((SourceRef) this.clockProvider.get(), ClockFactory.create());
    }
}
