/*
 * Binder proxy that sends signal results to a remote callback as one-way calls: code 3 for a
 * generated signal and code 2 for an error.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class SignalCallbackProxy extends BaseBinderProxy implements SignalCallback {
    public SignalCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final void onSignalGenerated(String str, String str2, Bundle bundle) {
        Parcel data = obtainRequest();
        // Both strings are written before the bundle, and the receiving side must read them in
        // this order.
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, bundle);
        transactOneway(3, data);
    }

    @Override
    public final void onSignalError(String errorMessage) {
        Parcel data = obtainRequest();
        data.writeString(errorMessage);
        transactOneway(2, data);
    }
}
