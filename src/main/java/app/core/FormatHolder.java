package app.core;

/**
 * Receives the format of the samples that a stream reads.
 */
public final class FormatHolder {
}
