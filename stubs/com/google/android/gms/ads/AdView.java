// Stand-in for the Google Mobile Ads SDK's banner view (AdView), which is not served: a real View, inflatable from a
// layout. Plain: a load answers on the main thread (an impression, or a failure when the device has no network);
// a()/c()/d() are pause/resume/destroy, and a destroyed banner answers no more.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.AdRequestSpec;
import app.core.BannerAdListener;
import app.core.FullScreenAd;
import app.core.LoadError;

public class AdView extends FrameLayout {
    private BannerAdListener listener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestSpec request) {
        final boolean ok = FullScreenAd.canLoad(getContext());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            if (ok) listener.onAdImpression();
            else listener.onAdFailedToLoad(new LoadError(2, "Network error."));
        });
    }

    /** Pause: the stand-in has no refresh to hold. */
    public void a() {
    }

    /** Resume. */
    public void c() {
    }

    /** Destroy. */
    public void d() {
        destroyed = true;
        listener = null;
    }
}
