package app.core;

import android.content.Context;

/**
 * Provides the context it was given.
 */
public final class ContextProvider extends GivenValueProvider<Context> {
    public ContextProvider(Context value) {
        super(value);
    }
}
