package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Resolves a target to the current owner of its event queue.
 */
public final class Registry {
    public static final Map<Object, QueueOwner> owners = new ConcurrentHashMap<>();

    public static QueueOwner lookup(Object target) {
        return owners.get(target);
    }
}
