package app.core;

/**
 * Provides the signal source it was given.
 */
public final class SourceProvider extends GivenValueProvider<SignalSource> {
    public SourceProvider(SignalSource value) {
        super(value);
    }
}
