// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback, which is not served.
package app.core;

public interface FullScreenCallback {
    default void onDismissed() {
    }

    default void onShowFailed(ShowError error) {
    }

    default void onShown() {
    }

    // The binder side of the callback (FullScreenCallbackProxy sends these to the remote process).
    default void onAdShowedFullScreenContent() {
    }

    default void onAdClicked() {
    }

    default void onAdImpression() {
    }

    default void onAdDismissed() {
    }

    default void onAdFailedToShow(AdErrorParcel error) {
    }
}
