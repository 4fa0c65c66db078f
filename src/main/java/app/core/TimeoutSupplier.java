package app.core;

/**
 * Supplies a timeout in milliseconds as an Integer; -1 when unset.
 */
public interface TimeoutSupplier {
    Object get();
}
