package app.core;

import javax.inject.Provider;

/**
 * Provides the signal task it was given.
 */
public final class TaskSource implements Provider {
    public final SignalTask task;

    public TaskSource(SignalTask task) {
        this.task = task;
    }

    @Override
    public final SignalTask get() {
        return this.task;
    }
}
