package app.core;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Signal 39: collects its source's signal on the executor it was given.
 */
public final class SignalCollector implements SignalTask {
    public final Object source;
    public final ListeningExecutorService executor;

    public SignalCollector(SignalContext context, ListeningExecutorService executor) {
        this.source = context;
        this.executor = executor;
    }

    public SignalCollector(SignalSource source, Long interval, Clock clock, ListeningExecutorService executor, SignalConfig config) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final int signalId() {
        return 39;
    }

    @Override
    public final ListenableFuture fetch() {
        return this.executor.submit(() -> this.source);
    }
}
