package app.core;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides the context it was given.
 */
public final class ContextProvider implements Provider {
    public final Context value;

    public ContextProvider(Context value) {
        this.value = value;
    }

    public final Context provide() {
        return this.value;
    }

    @Override
    public final Context get() {
        return this.value;
    }
}
