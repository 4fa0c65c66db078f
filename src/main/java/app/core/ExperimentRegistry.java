package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The experiment ids in force, by experiment group.
 */
public final class ExperimentRegistry {
    public static final ExperimentRegistry INSTANCE = new ExperimentRegistry();
    public final Map<Integer, List<String>> groups = new ConcurrentHashMap<>();

    public static ExperimentRegistry getInstance() {
        return INSTANCE;
    }

    public final List<String> forGroup(int group) {
        List<String> ids = this.groups.get(group);
        return ids != null ? ids : Collections.emptyList();
    }
}
