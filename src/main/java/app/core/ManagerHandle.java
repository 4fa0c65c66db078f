package app.core;

/**
 * The ad manager the app hands to the builder.
 */
public interface ManagerHandle {
}
