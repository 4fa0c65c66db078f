// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback, which is not served; OpenAd's load callback
// shares it (the SDK's AdLoadCallback).
package app.core;

public abstract class InterstitialLoadCallback {
    public abstract void onFailed(LoadError error);

    public abstract void onLoaded(Object ad);
}
