package app.core;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * A provider's value to be obtained on the given executor.
 */
public final class AsyncSupplier {
    public final Provider provider;
    public final Executor executor;

    public AsyncSupplier(Provider provider, Executor executor) {
        this.provider = provider;
        this.executor = executor;
    }
}
