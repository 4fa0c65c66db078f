package app.core;

/**
 * Gives the connected remote service.
 */
public interface ServiceHandle {
    Object get();
}
