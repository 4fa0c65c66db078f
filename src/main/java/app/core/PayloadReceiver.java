package app.core;

public interface PayloadReceiver {
    void receive(EventPayload payload);
}
