package app.core;

/**
 * Source of time handed to the components; DEFAULT is the system's.
 */
public interface TimeSource {
    TimeSource DEFAULT = new TimeSource() {
    };
}
