package app.core;

/**
 * A source holding several tracks' samples, read by track index.
 */
public interface SampleSource {

    int skipData(int track, long positionUs);

    int readData(int track, FormatHolder formatHolder, SampleBuffer buffer, int flags);

    boolean isReady(int track);

    void maybeThrowError(int track);
}
