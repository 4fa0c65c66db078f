package app.core;

public interface EventTarget {
    void deliver(MessageEvent event);
}
