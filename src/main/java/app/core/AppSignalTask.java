package app.core;

/**
 * The signal task of the app's own signals.
 */
public interface AppSignalTask extends SignalTask {
}
