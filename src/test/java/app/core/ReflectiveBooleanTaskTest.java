package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ReflectiveBooleanTaskTest {

    public static boolean check(Object arg) {
        if (arg == null) {
            throw new IllegalStateException();
        }
        return (Boolean) arg;
    }

    static List<Integer> collect(Object argument) throws Exception {
        List<Integer> statuses = new ArrayList<>();
        ReflectiveBooleanTask task = new ReflectiveBooleanTask(() -> argument, "n", "k", statuses::add, 4, 9);
        assertEquals(73, task.slot);
        assertNull(task.method);
        // The names stay encrypted, so the test resolves the method in the resolver's place.
        task.method = ReflectiveBooleanTaskTest.class.getMethod("check", Object.class);
        task.collect();
        return statuses;
    }

    @Test
    public void recordsTrueFalseAndThrown() throws Exception {
        assertEquals(List.of(2), collect(true));
        assertEquals(List.of(1), collect(false));
        assertEquals(List.of(3), collect(null));
    }
}
