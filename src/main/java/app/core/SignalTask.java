package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * One signal of an ad request, fetched asynchronously.
 */
public interface SignalTask {
    int signalId();

    ListenableFuture fetch();
}
