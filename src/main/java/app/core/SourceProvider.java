package app.core;

import javax.inject.Provider;

/**
 * Provides the signal source it was given.
 */
public final class SourceProvider implements Provider {
    public final SignalSource value;

    public SourceProvider(SignalSource value) {
        this.value = value;
    }

    @Override
    public final SignalSource get() {
        return this.value;
    }
}
