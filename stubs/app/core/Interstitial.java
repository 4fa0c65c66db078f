// Stand-in for the Google Mobile Ads SDK's InterstitialAd, which is not served (see FullScreenAd).
package app.core;

import android.content.Context;

public class Interstitial extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequestSpec request,
                            final InterstitialLoadCallback callback) {
        load(context, new Interstitial(), callback);
    }
}
