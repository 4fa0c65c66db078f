package app.core;

import static org.junit.Assert.*;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

public class FuturesTest {
    @Test
    public void pairLoaderPairsBothStrings() throws Exception {
        StringPair pair = (StringPair) new PairLoader(Futures.immediateFuture("a"), Futures.immediateFuture(null)).call();
        assertEquals("a", pair.getFirst());
        assertNull(pair.getSecond());
    }

    @Test(expected = ExecutionException.class)
    public void pairLoaderFailsWithEitherResult() throws Exception {
        new PairLoader(Futures.immediateFuture("a"), Futures.immediateFailedFuture(new RuntimeException())).call();
    }

    @Test
    public void booleanResultConstantsFollowCaptureCauses() {
        assertFalse(ResultFuture.CAPTURE_CAUSES);
        assertTrue(BooleanResult.TRUE_RESULT.value);
        assertFalse(BooleanResult.FALSE_RESULT.value);
    }

    @Test
    public void supplierProviderGivesANewAsyncSupplierOnThePool() {
        SupplierProvider supplier = new SupplierProvider(() -> "v", null);
        AsyncSupplier first = (AsyncSupplier) supplier.get();
        assertNotSame(first, supplier.get());
        assertSame(ExecutorPool.getExecutor(), first.executor);
        assertSame(supplier.provider, first.provider);
    }
}
