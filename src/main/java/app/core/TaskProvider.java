package app.core;

/**
 * Provides the app signal task it was given.
 */
public final class TaskProvider extends GivenValueProvider<AppSignalTask> {
    public TaskProvider(AppSignalTask value) {
        super(value);
    }
}
