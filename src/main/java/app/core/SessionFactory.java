package app.core;

import android.content.Context;

/**
 * Makes the sessions of a built component, in the builder's context.
 */
public final class SessionFactory {
    public final Context context;

    public SessionFactory(Context context) {
        this.context = context;
    }
}
