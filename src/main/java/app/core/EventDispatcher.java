package app.core;

/**
 * Queues events as entries that deliver them to its target when the queue is drained.
 */
public final class EventDispatcher {
    public final EventQueue queue = new EventQueue();
    public final EventTarget target;

    public EventDispatcher(EventTarget target) {
        this.target = target;
    }

    public final EventQueue getQueue() {
        return this.queue;
    }

    public final Runnable createEntry(MessageEvent event) {
        return () -> this.target.deliver(event);
    }
}
