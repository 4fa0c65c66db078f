package app.core;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Entries wait here until the queue is drained; draining runs them in order.
 */
public final class EventQueue {
    public final Queue<Runnable> entries = new ConcurrentLinkedQueue<>();

    public final void enqueue(Runnable entry) {
        this.entries.add(entry);
    }

    public final void drain() {
        Runnable entry;
        while ((entry = this.entries.poll()) != null) {
            entry.run();
        }
    }
}
