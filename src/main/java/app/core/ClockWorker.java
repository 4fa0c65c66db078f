package app.core;

/**
 * Works for its source on the clock it was given.
 */
public final class ClockWorker {
    public final SourceRef source;
    public final Clock clock;

    public ClockWorker(SourceRef source, Clock clock) {
        this.source = source;
        this.clock = clock;
    }
}
