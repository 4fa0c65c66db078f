package app.core;

/**
 * Where a RequestLoader gets its service client from.
 */
public interface ClientSource {
}
