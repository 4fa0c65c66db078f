package app.core;

/**
 * Holds the releasable that its ReleaseRunnable releases.
 */
public class ReleasableOwner {
    public Releasable releasable;

    public static Releasable getReleasable(ReleasableOwner owner) {
        return owner.releasable;
    }
}
