/*
 * Callable that waits for two futures in turn and returns their String results as a StringPair.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class PairLoader implements Callable {

    public final ListenableFuture first;
    public final ListenableFuture second;

    public PairLoader(ListenableFuture first, ListenableFuture second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Blocks until first completes; if it failed, its ExecutionException is thrown and second
        // is not waited on.
        String firstValue = (String) first.get();
        // Results are cast to String, so a future holding another type throws ClassCastException
        // here.
        String secondValue = (String) second.get();
        return new StringPair(firstValue, secondValue);
    }
}
