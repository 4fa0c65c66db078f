// Stand-in for the Google Mobile Ads SDK's AppOpenAd, which is not served (see FullScreenAd).
package app.core;

import android.content.Context;

public class OpenAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequestSpec request,
                            final LoadCallback callback) {
        load(context, new OpenAd(), callback);
    }

    public abstract static class LoadCallback extends InterstitialLoadCallback {
    }
}
