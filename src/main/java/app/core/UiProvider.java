package app.core;

/**
 * Provides the value it was given.
 */
public final class UiProvider extends GivenValueProvider {
    public UiProvider(Object value) {
        super(value);
    }
}
