package app.core;

/**
 * The wall clock of the library pieces, in milliseconds.
 */
public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
