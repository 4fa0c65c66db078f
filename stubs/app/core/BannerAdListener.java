// Stand-in for the ad service's banner listener (Google Mobile Ads AdListener); only the callbacks the app overrides.
package app.core;

public abstract class BannerAdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }
}
