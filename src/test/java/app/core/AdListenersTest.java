package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdListenersTest {

    @Test
    public void delegatingListenerForwardsOnlyWhenSet() {
        List<String> events = new ArrayList<>();
        DelegatingAdListener listener = new DelegatingAdListener() { };
        listener.onLoaded();
        listener.setDelegate(new AdEventListener() {
            public void onLoaded() { events.add("loaded"); }
            public void onFailed(ShowError e) { events.add("failed " + e.code); }
            public void onClosed() { events.add("closed"); }
        });
        listener.onLoaded();
        listener.onFailed(new ShowError(3, "x"));
        listener.onClosed();
        assertEquals(List.of("loaded", "failed 3", "closed"), events);
    }

    @Test
    public void mediationListenerDrivesAdapterAndLogsFailures() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> calls = new ArrayList<>();
        MediationAdapter adapter = new MediationAdapter() {
            public void destroy() throws AdapterCallException { throw new AdapterCallException("gone"); }
            public void pause() { calls.add("pause"); }
            public void resume() { calls.add("resume"); }
            public void attachContext(Context c) { calls.add(c); }
        };
        MediationLifecycleListener listener = new MediationLifecycleListener(adapter);
        listener.onPause(context);
        listener.onResume(null);
        listener.onResume(context);
        listener.onDestroy(context);
        assertEquals(List.of("pause", "resume", "resume", context), calls);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag(AdLog.TAG).get(0);
        assertEquals(Log.WARN, item.type);
        assertEquals("gone", item.throwable.getMessage());
    }

    @Test
    public void callbackProxyDeliversOnceAndUnregisters() {
        ServiceClient client = new ServiceClient();
        List<Object> got = new ArrayList<>();
        CallbackProxy proxy = new CallbackProxy(client, "data") {
            public void onDeliver(Object o) { got.add(o); }
            public void onFailed() { }
        };
        client.callbackProxies.add(proxy);
        proxy.deliverResult();
        assertEquals(List.of("data"), got);
        assertTrue(client.callbackProxies.isEmpty());
        proxy.deliverResult();
        assertEquals(1, got.size());
        assertTrue(ShadowLog.getLogsForTag("GmsClient").get(0).msg.endsWith("being reused. This is not safe."));
    }
}
