package app.core;

/**
 * One cast session.
 */
public interface SessionHandle {
}
