package app.core;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The process-wide services of the library pieces.
 */
public final class ServiceRegistry {
    public static VisibilityMonitor visibilityMonitor;

    /**
     * The ad-request pieces' shared utilities.
     */
    public static AdServices utilities() {
        return AdServices.getInstance();
    }

    public static synchronized VisibilityMonitor visibilityMonitor() {
        if (visibilityMonitor == null) {
            visibilityMonitor = new VisibilityMonitor();
            // The app's process lifecycle tells when the app is shown and hidden.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(visibilityMonitor);
        }
        return visibilityMonitor;
    }
}
