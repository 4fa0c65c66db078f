package app.core;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides the context it was given.
 */
public final class ContextSource implements Provider {
    public final Context value;

    public ContextSource(Context value) {
        this.value = value;
    }

    public final Context context() {
        return this.value;
    }

    @Override
    public final Context get() {
        return this.value;
    }
}
