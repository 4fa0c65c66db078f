package app.core;

/**
 * Describes the media data that a load was for.
 */
public final class LoadData {
}
