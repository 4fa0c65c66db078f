package app.core;

import android.content.Context;

/**
 * A context together with the version it runs.
 */
public final class VersionedContext {
    public final Context context;
    public final String version;

    public VersionedContext(Context context, String version) {
        this.context = context;
        this.version = version;
    }
}
