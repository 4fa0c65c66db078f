package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs doInBackground() off the main thread between onPreExecute() and onPostExecute(result),
 * both on the main thread; a cancelled task does not reach onPostExecute.
 */
public abstract class BackgroundTask {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public volatile boolean cancelled;
    public Future future;

    public void onPreExecute() {
    }

    public abstract boolean doInBackground();

    public void onPostExecute(boolean success) {
    }

    public final BackgroundTask execute() {
        onPreExecute();
        future = EXECUTOR.submit(() -> {
            final boolean result = doInBackground();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!isCancelled()) onPostExecute(result);
            });
        });
        return this;
    }

    public final void cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        if (future != null) future.cancel(mayInterruptIfRunning);
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    /** Runs the action on the main thread, from doInBackground() for instance. */
    public final void postToUi(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
