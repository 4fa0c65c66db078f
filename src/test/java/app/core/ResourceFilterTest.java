package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResourceFilterTest {

    @Test
    public void inRangeExactlyForNumbersStatusCodeKnows() {
        for (int number = -2; number <= 2; number++) {
            assertEquals(StatusCode.forNumber(number) != null, ResourceFilter.INSTANCE.isInRange(number));
        }
        assertEquals(true, ResourceFilter.INSTANCE.isInRange(0));
        assertEquals(false, ResourceFilter.INSTANCE.isInRange(1));
    }
}
