package app.core;

import java.util.Collection;
import java.util.Map;

/**
 * A multimap kept as a map of collections with a running count of all values.
 */
public class CollectionMultimap {
    public final Map<Object, Collection<Object>> map;
    public int totalSize;

    public CollectionMultimap(Map<Object, Collection<Object>> map) {
        this.map = map;
        for (Collection<Object> values : map.values()) {
            this.totalSize += values.size();
        }
    }

    public static Map<Object, Collection<Object>> getBackingMap(CollectionMultimap multimap) {
        return multimap.map;
    }

    public static int getTotalSize(CollectionMultimap multimap) {
        return multimap.totalSize;
    }

    public static void setTotalSize(CollectionMultimap multimap, int totalSize) {
        multimap.totalSize = totalSize;
    }
}
