// Stand-in for the Google Mobile Ads SDK's full-screen ads (shared by Interstitial and OpenAd):
// loads answer on the main thread (failing when the device has no network), a shown ad reports
// shown and then dismissed, an ad shown twice or on a finishing activity fails to show.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    static Handler main() {
        return new Handler(Looper.getMainLooper());
    }
    FullScreenCallback callback;
    boolean shown;

    /** Whether the device has a connected network to load ads over (banners too). */
    public static boolean canLoad(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    static void load(Context context, final FullScreenAd ad, final InterstitialLoadCallback callback) {
        final boolean ok = canLoad(context);
        main().post(() -> {
            if (ok) callback.onLoaded(ad);
            else callback.onFailed(new LoadError(2, "Network error."));
        });
    }

    public void setCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void show(final Activity activity) {
        final boolean fails = shown || activity == null || activity.isFinishing();
        shown = true;
        main().post(() -> {
            if (callback == null) return;
            if (fails) {
                callback.onShowFailed(new ShowError(0, "The ad can not be shown."));
            } else {
                callback.onShown();
                callback.onDismissed();
            }
        });
    }
}
