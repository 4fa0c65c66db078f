package app.core;

public interface SubscriberBase {
    void subscribe(Publisher publisher);
}
