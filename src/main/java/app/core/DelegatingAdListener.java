/*
 * Forwards ad lifecycle callbacks to a replaceable delegate and drops them while no delegate is
 * set. One lock guards both the delegate field and every forward, so setDelegate never interleaves
 * with a callback in progress.
 */
package app.core;

public abstract class DelegatingAdListener extends AdEventListener {
    /**
     * Delegate callbacks run while this lock is held, so a slow delegate blocks setDelegate and
     * other callbacks on other threads.
     */
    public final Object lock = new Object();

    public AdEventListener delegate;

    /**
     * This and onLoaded are the only callbacks subclasses may override; the other four are final.
     */
    @Override
    public void onFailed(ShowError event) {
        synchronized (this.lock) {
            // Reading the field into a local keeps the null check and the call on the same
            // reference.
            final AdEventListener delegate = this.delegate;
            if (delegate != null) {
                delegate.onFailed(event);
            }
        }
    }

    @Override
    public final void onClosed() {
        synchronized (this.lock) {
            final AdEventListener delegate = this.delegate;
            if (delegate != null) {
                delegate.onClosed();
            }
        }
    }

    @Override
    public void onLoaded() {
        synchronized (this.lock) {
            final AdEventListener delegate = this.delegate;
            if (delegate != null) {
                delegate.onLoaded();
            }
        }
    }

    public final void setDelegate(AdEventListener delegate)
    {
        synchronized (this.lock) {
            this.delegate = delegate;
        }
    }

    @Override
    public final void onOpened() {
        synchronized (this.lock) {
            final AdEventListener delegate = this.delegate;
            if (delegate != null) {
                delegate.onOpened();
            }
        }
    }

    @Override
    public final void onPause() {
        synchronized (this.lock) {
            final AdEventListener delegate = this.delegate;
            if (delegate != null) {
                delegate.onPause();
            }
        }
    }

    @Override
    public final void onResume() {
        synchronized (this.lock) {
            final AdEventListener delegate = this.delegate;
            if (delegate != null) {
                delegate.onResume();
            }
        }
    }
}
