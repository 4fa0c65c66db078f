package app.core;

/**
 * Provides the value it was given.
 */
public final class PwProvider extends GivenValueProvider {
    public PwProvider(Object value) {
        super(value);
    }
}
