/*
 * On a URL load failure, logs the URL with the error and completes the callback with null, so the
 * waiting caller still gets an answer.
 */
package app.core;

public final class UrlLoadErrorHandler implements LoadFailureListener {
    public final ResultCallback callback;
    public final String url;

    public UrlLoadErrorHandler(UrlLoader session, String url, ResultCallback callback) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void onFailure(LoadFailure error) {
        AdLog.warn("Failed to load URL: " + url + "\n" + error.toString());
        this.callback.onResult(null);
    }
}
