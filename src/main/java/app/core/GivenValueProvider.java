package app.core;

import javax.inject.Provider;

/**
 * Provides the value it was given.
 */
public abstract class GivenValueProvider<T> implements Provider<T> {
    public final T value;

    protected GivenValueProvider(T value) {
        this.value = value;
    }

    public final T provide() {
        return this.value;
    }

    @Override
    public final T get() {
        return this.value;
    }
}
