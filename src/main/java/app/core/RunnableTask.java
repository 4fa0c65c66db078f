package app.core;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A periodic task: its future never completes with a result; it fails when a run throws, which
 * also ends the repetition.
 */
public final class RunnableTask extends AbstractFuture implements Runnable {
    public final Runnable delegate;

    public RunnableTask(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } catch (Throwable t) {
            setException(t);
            throw t;
        }
    }
}
