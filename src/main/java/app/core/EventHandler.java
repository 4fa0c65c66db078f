package app.core;

public interface EventHandler {
    void handleEvent(String name, String data);
}
