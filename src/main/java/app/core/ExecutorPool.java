package app.core;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The shared background pool of the library pieces (daemon threads).
 */
public final class ExecutorPool {
    public static final ListeningExecutorService BACKGROUND = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool(
            new ThreadFactoryBuilder().setDaemon(true).setNameFormat("background-%d").build()));

    public static ListeningExecutorService background() {
        return BACKGROUND;
    }

    public static Executor getExecutor() {
        return BACKGROUND;
    }
}
