// Stand-in for the Google Mobile Ads SDK's MobileAds entry point, which is not served.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.core.InitListener;
import app.core.InitStatus;

public class MobileAds {

    /** The SDK's version. */
    public static String a() {
        return "0.0.0-stand-in";
    }

    /** Starts the SDK without a listener (logged under the tag "Ads"). */
    public static void b(Context context) {
        android.util.Log.i("Ads", "Starting the Mobile Ads SDK.");
        c(context, null);
    }

    /** Starts the SDK, as c(...). */
    public static void initialize(Context context, InitListener listener) {
        c(context, listener);
    }

    /** Starts the SDK; the listener hears back on the main thread. */
    public static void c(Context context, final InitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInitialized(new InitStatus());
        });
    }
}
