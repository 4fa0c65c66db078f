package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * A one-shot task whose future completes with the task's result.
 */
public final class ListenableTask extends FutureTask {
    public ListenableTask(Callable callable) {
        super(callable);
    }

    public static ListenableTask create(Runnable runnable, Object result) {
        return new ListenableTask(Executors.callable(runnable, result));
    }
}
