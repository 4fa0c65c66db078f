package app.core;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackRouterTest {
    final List<Integer> remoteUids = new ArrayList<>();

    CallbackRouter router(Object localOutcome) {
        ListeningExecutorService direct = MoreExecutors.newDirectExecutorService();
        RequestClient worker = request -> localOutcome instanceof Exception
                ? Futures.immediateFailedFuture((Exception) localOutcome)
                : Futures.immediateFuture(new RequestResult(request, localOutcome));
        RemoteRequestService remote = (request, uid) -> {
            remoteUids.add(uid);
            return Futures.immediateFuture("remote");
        };
        return new CallbackRouter(direct, direct, worker, () -> remote);
    }

    static Object response(CallbackRouter router, String slotId) throws Exception {
        return ((RequestResult) router.load(new AdRequestParcel(slotId, new Bundle())).get()).response;
    }

    @Test
    public void localRequestAnswers() throws Exception {
        assertEquals("local", response(router("local"), "slot"));
        assertTrue(remoteUids.isEmpty());
    }

    @Test
    public void requestFailureAndInvalidSlotRetryRemotelyWithCallerUid() throws Exception {
        assertEquals("remote", response(router(new RequestFailure(2)), "slot"));
        assertEquals("remote", response(router("local"), ""));
        assertEquals(List.of(Binder.getCallingUid(), Binder.getCallingUid()), remoteUids);
    }

    @Test
    public void otherFailureIsUnwrappedAndNotRetried() throws Exception {
        try {
            response(router(new IllegalStateException("broken")), "slot");
            fail();
        } catch (ExecutionException e) {
            assertEquals("broken", e.getCause().getMessage());
        }
        assertTrue(remoteUids.isEmpty());
    }
}
