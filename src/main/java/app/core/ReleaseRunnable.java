/*
 * When run, releases the owner's current releasable, and does nothing if the owner has none at
 * that moment.
 */
package app.core;

public final class ReleaseRunnable implements Runnable {
    public final ReleasableOwner owner;

    public ReleaseRunnable(ReleasableOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (ReleasableOwner.getReleasable(this.owner) != null) {
            ReleasableOwner.getReleasable(this.owner).release();
        }
    }
}
