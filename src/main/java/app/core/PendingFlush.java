package app.core;

/**
 * A flush waiting to run for its target.
 */
public final class PendingFlush {
    public Object target;
}
