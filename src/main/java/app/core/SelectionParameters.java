package app.core;

/**
 * The constraints a track selection is made under.
 */
public final class SelectionParameters {
}
