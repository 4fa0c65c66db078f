/*
 * Client-side binder proxy for the interface named in the constructor. Each method writes one
 * parcelable argument into a request parcel and sends it under a fixed transaction code. Codes 1
 * and 3 wait for a reply and read the response through its CREATOR.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GassServiceProxy extends BaseBinderProxy implements IInterface {
    public GassServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.gass.internal.IGassService");
    }

    public final GassResponse sendRequest(GassRequest gassRequest) {
        Parcel data = obtainRequest();
        ParcelUtils.writeParcelable(data, gassRequest);
        Parcel reply = transactWithReply(1, data);
        GassResponse gassResponse = ParcelUtils.readParcelable(reply, GassResponse.CREATOR);
        // The reply is recycled only after the response has been read from it.
        reply.recycle();
        return gassResponse;
    }

    public final void reportResult(GassCallback gassCallback) {
        Parcel data = obtainRequest();
        ParcelUtils.writeParcelable(data, gassCallback);
        // One-way call: it returns without waiting, so there is no reply to read or recycle.
        transactOneway(2, data);
    }

    public final SignalResponse fetchSignals(SignalRequest signalRequest) {
        Parcel data = obtainRequest();
        ParcelUtils.writeParcelable(data, signalRequest);
        Parcel reply = transactWithReply(3, data);
        SignalResponse signalResponse = ParcelUtils.readParcelable(reply, SignalResponse.CREATOR);
        reply.recycle();
        return signalResponse;
    }
}
