package app.core;

/**
 * The load settings of a built component; a new one holds the defaults.
 */
public final class LoadSettings {
}
