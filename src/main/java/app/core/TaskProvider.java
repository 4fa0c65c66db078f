package app.core;

import javax.inject.Provider;

/**
 * Provides the app signal task it was given.
 */
public final class TaskProvider implements Provider {
    public final AppSignalTask task;

    public TaskProvider(AppSignalTask task) {
        this.task = task;
    }

    @Override
    public final AppSignalTask get() {
        return this.task;
    }
}
