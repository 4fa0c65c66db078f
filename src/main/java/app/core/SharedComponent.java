package app.core;

/**
 * The ad pieces' shared component, as ComponentRegistry holds it.
 */
public interface SharedComponent {
}
