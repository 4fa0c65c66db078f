/*
 * Checked exception whose message gives the expected audio timestamp before the actual one.
 */
package app.core;

public final class AudioTimestampException extends Exception {

    public AudioTimestampException(long actual, long expected) {
        super("Unexpected audio track timestamp discontinuity: expected " + expected + ", got " + actual);
    }
}
