package app.core;

/**
 * A stream of media samples that a renderer reads.
 */
public interface SampleStream {

    int skipData(long positionUs);

    int readData(FormatHolder formatHolder, SampleBuffer buffer, int flags);

    boolean isReady();

    void maybeThrowError();
}
