package app.core;

import java.util.Set;

/**
 * A set of listeners; dispatch hands each listener of the set to the consumer.
 */
public abstract class ListenerSetBase {
    public final Set listeners;

    public ListenerSetBase(Set listeners) {
        this.listeners = listeners;
    }

    public final void dispatch(ObjectConsumer consumer) {
        for (Object listener : this.listeners) {
            consumer.accept(listener);
        }
    }
}
