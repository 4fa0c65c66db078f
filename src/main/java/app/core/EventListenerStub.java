package app.core;

public abstract class EventListenerStub {
    public abstract void onEvent(String name, String data);
}
