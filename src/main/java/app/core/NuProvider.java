package app.core;

import javax.inject.Provider;

/**
 * Provides the value it was given.
 */
public final class NuProvider implements Provider {
    public final Object value;

    public NuProvider(Object value) {
        this.value = value;
    }

    public final Object provide() {
        return this.value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
