package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewHolderStubTest {
    private final List<Object> calls = new ArrayList<>();
    private final NativeAdViewHolderStub stub = new NativeAdViewHolderStub() {
        public void attach(ObjectWrapper w) { calls.add(w); }
        public void detach() { calls.add("detach"); }
        public void update(ObjectWrapper w) { calls.add(w); }
    };

    private boolean send(int code, ObjectWrapper wrapper, boolean extra) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
        data.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
        if (extra) {
            data.writeInt(7);
        }
        Parcel reply = Parcel.obtain();
        boolean handled = stub.transact(code, data, reply, 0);
        reply.readException();
        return handled;
    }

    @Test
    public void dispatchesCodesWithTheUnwrappedObject() throws Exception {
        ObjectWrapper view = new ObjectWrapper.Stub();
        assertTrue(send(1, view, false));
        assertTrue(send(2, null, false));
        assertTrue(send(3, view, false));
        assertEquals(List.of(view, "detach", view), calls);
        assertFalse(send(4, view, false));
        assertThrows(BadParcelableException.class, () -> send(1, view, true));
        assertEquals(3, calls.size());
    }

    @Test
    public void creatorAsInterfaceGivesNullLocalOrProxy() {
        NativeAdViewDelegateCreatorStub local = new NativeAdViewDelegateCreatorStub() { };
        assertNull(NativeAdViewDelegateCreatorStub.asInterface(null));
        assertSame(local, NativeAdViewDelegateCreatorStub.asInterface(local));
        Binder remote = new Binder();
        NativeAdViewDelegateCreator proxy = NativeAdViewDelegateCreatorStub.asInterface(remote);
        assertTrue(proxy instanceof NativeAdViewDelegateProxy);
        assertSame(remote, proxy.asBinder());
    }
}
