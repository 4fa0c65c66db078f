package app.core;

/**
 * Marks what a connection factory opens connections for.
 */
public interface ConnectionMarker {
}
