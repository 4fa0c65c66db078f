/*
 * Base stub built with the INativeAdViewDelegateCreator descriptor; asInterface turns an IBinder
 * into that interface.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeAdViewDelegateCreatorStub extends BinderStub implements NativeAdViewDelegateCreator {
    /**
     * Convert a binder interface to an interface.
     */
    public static NativeAdViewDelegateCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        // A binder with a matching local object yields that object directly; any other binder is
        // wrapped in NativeAdViewDelegateProxy.
        return (iInterface instanceof NativeAdViewDelegateCreator) ? (NativeAdViewDelegateCreator) iInterface : new NativeAdViewDelegateProxy(binder);
    }

    protected NativeAdViewDelegateCreatorStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }
}
