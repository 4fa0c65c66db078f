package app.core;

public final class ProviderFactory implements ValueFactory {

    public final ValueProvider source;
    public final ValueProvider clock;
    public final ValueProvider config;

    /**
     * The extra provider is accepted but never stored or used.
     */
    public ProviderFactory(ValueProvider source, ValueProvider clock, ValueProvider extra, ValueProvider config) {
        this.source = source;
        this.clock = clock;
        this.config = config;
    }

    @Override
    public final Object get() {
        // The source provider is cast to its concrete type so get() returns a SignalSource without
        // a further cast.
        SourceProvider sourceProvider = (SourceProvider) source;
        SignalSource signalSource = sourceProvider.get();
        WallClock wallClock = (WallClock) clock.get();
        ExecutorHandle executor = ExecutorPool.background();
        SignalConfig signalConfig = (SignalConfig) config.get();
        // The interval flag is read on every get(), so each collector uses the flag value current
        // at creation.
        return new SignalCollector(signalSource, (Long) TimingFlags.interval.read(), wallClock, executor, signalConfig);
    }
}
