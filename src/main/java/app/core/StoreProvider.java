package app.core;

public final class StoreProvider implements ProviderFactory2 {
    public final Provider clockProvider;

    public StoreProvider(Provider clockProvider, Provider unusedProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new ClockWorker((SourceRef) this.clockProvider.get(), ClockFactory.create());
    }
}
