package app.core;

import android.content.Context;

/**
 * Provides the context it was given.
 */
public final class ContextSource extends GivenValueProvider<Context> {
    public ContextSource(Context value) {
        super(value);
    }

    public final Context context() {
        return this.value;
    }
}
