package app.core;

/**
 * Subscribes each listener it is given to the publisher.
 */
public final class ChannelAdapter implements ObjectConsumer {
    public final Publisher publisher;

    public ChannelAdapter(Publisher publisher) {
        this.publisher = publisher;
    }

    @Override
    public final void accept(Object listener) {
        ((SubscriberBase) listener).subscribe(this.publisher);
    }
}
