/*
 * Provider that builds a fresh SignalCollector on each get from the injected signal source, clock
 * and config. The executor comes from ExecutorPool.background() and the interval from the
 * SIGNAL_INTERVAL_MS flag, read as a Long, rather than from providers.
 */
package app.core;

import com.google.common.util.concurrent.ListeningExecutorService;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {

    public final Provider source;
    public final Provider clock;
    public final Provider config;

    public ProviderFactory(Provider source, Provider clock, Provider extra, Provider config) {
        this.source = source;
        this.clock = clock;
        this.config = config;
    }

    @Override
    public final Object get() {
        SignalSource signalSource = ((SourceProvider) source).get();
        Clock wallClock = (Clock) clock.get();
        ListeningExecutorService executor = ExecutorPool.background();
        SignalConfig signalConfig = (SignalConfig) config.get();
        return new SignalCollector(signalSource, (Long) FlagStore.instance().get(Flags.SIGNAL_INTERVAL_MS), wallClock, executor, signalConfig);
    }
}
