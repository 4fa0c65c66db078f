package app.core;

/**
 * The screens Navigator opens.
 */
public enum NavigationTarget {
    DETAIL
}
