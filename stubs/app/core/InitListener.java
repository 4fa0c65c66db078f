// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener, which is not served.
package app.core;

public interface InitListener {
    void onInitialized(InitStatus status);
}
