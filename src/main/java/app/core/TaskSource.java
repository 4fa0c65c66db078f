package app.core;

/**
 * Provides the signal task it was given.
 */
public final class TaskSource extends GivenValueProvider<SignalTask> {
    public TaskSource(SignalTask value) {
        super(value);
    }
}
