package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class KeysetInfoTest {

    private static KeysetInfo info(String value, Integer primary) {
        return new KeysetInfo(new KeysetAnnotations(Collections.singletonMap("k", value)), List.of("e1"), primary, null);
    }

    @Test
    public void equalityHashAndText() {
        assertEquals(info("v", 1), info("v", 1));
        assertEquals(info("v", 1).hashCode(), info("v", 1).hashCode());
        assertNotEquals(info("v", 1), info("v", 2));
        assertNotEquals(info("v", 1), info("w", 1));
        assertEquals("(annotations={k=v}, entries=[e1], primaryKeyId=null)", info("v", null).toString());
    }

    @Test
    public void classPairEqualityHashAndText() {
        ClassPair pair = new ClassPair(String.class, Integer.class, null);
        assertEquals(pair, new ClassPair(String.class, Integer.class, null));
        assertEquals(pair.hashCode(), new ClassPair(String.class, Integer.class, null).hashCode());
        assertNotEquals(pair, new ClassPair(Integer.class, String.class, null));
        assertEquals("String with serialization type: Integer", pair.toString());
    }
}
