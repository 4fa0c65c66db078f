package app.core;

/**
 * The owner the action handlers act on: it plays back and holds a disposable.
 */
public interface DisposableOwner extends PlaybackControl {
    Disposable getDisposable();
}
