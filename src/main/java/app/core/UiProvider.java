package app.core;

import javax.inject.Provider;

/**
 * Provides the value it was given.
 */
public final class UiProvider implements Provider {
    public final Object value;

    public UiProvider(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
