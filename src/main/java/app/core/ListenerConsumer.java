/*
 * Consumer that hands its stored EventPayload to each target, which must be a PayloadReceiver or
 * the cast throws ClassCastException.
 */
package app.core;

public final class ListenerConsumer implements ObjectConsumer {

    public final EventPayload payload;

    public ListenerConsumer(EventPayload payload) {
        this.payload = payload;
    }

    @Override
    public final void accept(Object target) {
        ((PayloadReceiver) target).receive(payload);
    }
}
