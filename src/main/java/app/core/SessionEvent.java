package app.core;

/**
 * Something that happened in a cast session.
 */
public interface SessionEvent {
}
