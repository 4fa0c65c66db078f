// Stand-in for the Google Mobile Ads SDK's AppOpenAd, which is not served (see FullScreenAd).
package app.core;

import android.content.Context;

public class OpenAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequestSpec request,
                            final LoadCallback callback) {
        final boolean ok = canLoad(context);
        main().post(() -> {
            if (ok) callback.onLoaded(new OpenAd());
            else callback.onFailed(new LoadError(2, "Network error."));
        });
    }

    public abstract static class LoadCallback {
        public abstract void onFailed(LoadError error);

        public abstract void onLoaded(Object ad);
    }
}
