package app.core;

import android.os.IBinder;

public final class NativeAdViewDelegateProxy extends BaseBinderProxy implements NativeAdViewDelegateCreator {
    public NativeAdViewDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }
}
