package app.core;

/**
 * Provides the value it was given.
 */
public final class NuProvider extends GivenValueProvider {
    public NuProvider(Object value) {
        super(value);
    }
}
