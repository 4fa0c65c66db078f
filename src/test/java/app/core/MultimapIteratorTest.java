package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class MultimapIteratorTest {
    private static CollectionMultimap multimap() {
        Map<Object, Collection<Object>> map = new LinkedHashMap<>();
        map.put("a", new ArrayList<>(Arrays.asList(1, 2)));
        map.put("b", new ArrayList<>(Arrays.asList(3)));
        return new CollectionMultimap(map);
    }

    @Test
    public void walksEveryValueAndRemovalDropsEmptiedKeys() {
        CollectionMultimap multimap = multimap();
        MultimapIterator it = new MultimapIterator(multimap) {};
        List<Object> seen = new ArrayList<>();
        while (it.hasNext()) {
            Object value = it.next();
            seen.add(value);
            if (!value.equals(2)) {
                it.remove();
            }
        }
        assertEquals(Arrays.asList(1, 2, 3), seen);
        // "a" keeps 2; "b" emptied and is gone; the total fell by two
        assertEquals(Arrays.asList(2), new ArrayList<>(multimap.map.get("a")));
        assertFalse(multimap.map.containsKey("b"));
        assertEquals(1, multimap.totalSize);
    }

    @Test(expected = IllegalStateException.class)
    public void removeBeforeNextFails() {
        new MultimapIterator(multimap()) {}.remove();
    }

    @Test
    public void orderingGivesLessGreaterOrEqual() {
        OrderingResult ordering = new OrderingResult();
        assertSame(ComparisonStep.less(), ordering.compare(1, 2));
        assertSame(ComparisonStep.greater(), ordering.compare("b", "a"));
        assertSame(ComparisonStep.equal(), ordering.compare(3, 3));
        // a decided step keeps its result
        assertSame(ComparisonStep.less(), ComparisonStep.less().compare(2, 1));
        assertEquals(-1, ComparisonStep.less().result());
    }
}
