package app.core;

import javax.inject.Provider;

/**
 * Provides the value it was given.
 */
public abstract class GivenValueProvider implements Provider {
    public final Object value;

    protected GivenValueProvider(Object value) {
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
