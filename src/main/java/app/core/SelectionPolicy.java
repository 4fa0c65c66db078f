package app.core;

/**
 * How a built component selects; DEFAULT unless the builder is given another.
 */
public interface SelectionPolicy {
    SelectionPolicy DEFAULT = new SelectionPolicy() {
    };
}
