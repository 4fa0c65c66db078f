package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GassServiceProxyTest {
    private final List<String> calls = new ArrayList<>();

    /** Remote side: records code and whether data came; the gass service echoes the request's bundle with the code added. */
    private BinderStub stub(String descriptor) {
        return new BinderStub(descriptor) {
            @Override
            public boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
                calls.add(code + ":" + (data.dataAvail() > 0) + ":" + (flags == FLAG_ONEWAY));
                if (reply != null) {
                    reply.writeNoException();
                    if (descriptor.contains("gass")) {
                        Bundle b = ParcelUtils.readParcelable(data, GassResponse.CREATOR).bundle;
                        b.putInt("code", code);
                        ParcelUtils.writeParcelable(reply, new GassResponse(b));
                    }
                }
                return true;
            }
        };
    }

    @Test
    public void gassCallsReachTheService() {
        GassServiceProxy proxy = new GassServiceProxy(stub("com.google.android.gms.gass.internal.IGassService"));
        Bundle in = new Bundle();
        in.putString("k", "v");
        GassResponse r = proxy.sendRequest(new GassRequest(in));
        assertEquals("v", r.bundle.getString("k"));
        assertEquals(1, r.bundle.getInt("code"));
        assertEquals(3, proxy.fetchSignals(new SignalRequest(in)).bundle.getInt("code"));
        proxy.reportResult(new GassCallback(in));
        assertEquals("2:true:true", calls.get(2));
    }

    @Test
    public void callbackProxiesSendTheirCodes() {
        SignalCallbackProxy signals = new SignalCallbackProxy(stub("com.google.android.gms.ads.internal.signals.ISignalCallback"));
        signals.onSignalGenerated("a", "b", new Bundle());
        signals.onSignalError("e");
        FullScreenCallbackProxy fs = new FullScreenCallbackProxy(stub("com.google.android.gms.ads.internal.client.IFullScreenContentCallback"));
        fs.onAdShowedFullScreenContent();
        fs.onAdClicked();
        fs.onAdImpression();
        fs.onAdDismissed();
        fs.onAdFailedToShow(new AdErrorParcel(3, "no fill", "ads"));
        assertEquals(List.of("3:true:true", "2:true:true", "5:false:false", "3:false:false", "4:false:false", "2:false:false", "1:true:false"), calls);
    }

    @Test
    public void otherDescriptorIsRefused() {
        GassServiceProxy proxy = new GassServiceProxy(stub("other"));
        assertThrows(SecurityException.class, () -> proxy.sendRequest(new GassRequest(new Bundle())));
        assertEquals(0, calls.size());
    }
}
