package app.core;

public abstract class ResultListenerBase {
    public abstract void onEvent(MessageEvent event);
}
