/*
 * Loading callback that is also told when a MediaPeriodHandle has been prepared.
 */
package app.core;

public interface ListenerCallback extends LoadingCallback {

    void onPrepared(MediaPeriodHandle period);
}
