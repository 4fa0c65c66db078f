package app.core;

/**
 * Receives the data of one sample that a stream reads.
 */
public final class SampleBuffer {
}
