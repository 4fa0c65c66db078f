package app.core;

/**
 * Hears an ad's events; each does nothing unless overridden.
 */
public abstract class AdEventListener {
    public void onFailed(ShowError event) {
    }

    public void onClosed() {
    }

    public void onLoaded() {
    }

    public void onOpened() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
