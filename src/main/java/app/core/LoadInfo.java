package app.core;

/**
 * Describes one load (what was requested and how far it got).
 */
public final class LoadInfo {
}
