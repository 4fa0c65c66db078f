package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the flag values in force; a flag without a value here reads as its default.
 */
public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();
    public final Map<Flag, Object> values = new ConcurrentHashMap<>();

    public static FlagStore instance() {
        return INSTANCE;
    }

    public final Object get(Flag flag) {
        Object value = this.values.get(flag);
        return value != null ? value : flag.defaultValue;
    }
}
