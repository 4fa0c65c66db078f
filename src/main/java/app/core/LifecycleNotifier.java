/*
 * Forwards lifecycle calls to the listener set by handing dispatch a lambda that casts each
 * listener to Observers.Observer.
 */
package app.core;

import java.util.Set;

public final class LifecycleNotifier extends ListenerSetBase {
    public boolean started;

    public LifecycleNotifier(Set listeners) {
        super(listeners);
    }

    public final void onStart() {
        dispatch(listener -> ((Observers.Observer) listener).onStart());
    }

    public final void onStop() {
        dispatch(listener -> ((Observers.Observer) listener).onStop());
    }

    /**
     * Synchronized so the started check and update happen together; the first resume while started
     * is false sends onFirstStart before onResume.
     */
    public final synchronized void onResume() {
        if (!this.started) {
            dispatch(listener -> ((Observers.Observer) listener).onFirstStart());
            this.started = true;
        }
        dispatch(listener -> ((Observers.Observer) listener).onResume());
    }

    public final synchronized void onPause() {
        dispatch(listener -> ((Observers.Observer) listener).onPause());
        // Sets started, so a resume that follows any pause skips onFirstStart.
        this.started = true;
    }
}
