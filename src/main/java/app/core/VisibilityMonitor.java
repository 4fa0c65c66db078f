package app.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the app comes to the foreground (visible) and when it leaves it.
 */
public final class VisibilityMonitor implements DefaultLifecycleObserver {
    public final List<VisibilityListener> listeners = new CopyOnWriteArrayList<>();

    public final void addListener(VisibilityListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        for (VisibilityListener listener : this.listeners) {
            listener.onVisibilityChanged(true);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        for (VisibilityListener listener : this.listeners) {
            listener.onVisibilityChanged(false);
        }
    }
}
