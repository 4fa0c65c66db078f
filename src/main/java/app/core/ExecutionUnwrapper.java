package app.core;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * Fails with the cause of an ExecutionException instead of the wrapper.
 */
public final class ExecutionUnwrapper implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object error) {
        return Futures.immediateFailedFuture(((ExecutionException) error).getCause());
    }
}
