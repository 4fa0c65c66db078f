/*
 * Provider that, on each get, builds a new ClockWorker from the source provider's SourceRef and a
 * clock from ClockFactory.create.
 */
package app.core;

import javax.inject.Provider;

public final class StoreProvider implements Provider {
    public final Provider sourceProvider;

    public StoreProvider(Provider sourceProvider, Provider unusedProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        return new ClockWorker((SourceRef) this.sourceProvider.get(), ClockFactory.create());
    }
}
