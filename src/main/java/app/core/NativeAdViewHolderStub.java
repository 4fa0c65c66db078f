/*
 * Dispatches binder transactions for the native ad view holder interface. Code 1 attaches and code
 * 3 updates, each with an object wrapper read from the parcel; code 2 detaches.
 */
package app.core;

import android.os.Parcel;

public abstract class NativeAdViewHolderStub extends BinderStub implements NativeAdViewHolderDelegate {
    public NativeAdViewHolderStub()
    {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags)
    {
        if (code == 1) {
            final ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelUtils.finishReading(data);
            attach(wrapper);
        }
        else if (code == 2) {
            detach();
        }
        else {
            // Unknown codes return false so the binder base can handle them; handled codes write a
            // no-exception reply.
            if (code != 3) {
                return false;
            }
            final ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelUtils.finishReading(data);
            update(wrapper);
        }
        reply.writeNoException();
        return true;
    }
}
