package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MappersTest {

    @Test
    public void mapsPairAndException() {
        assertEquals("k: 1", new PairToStringMapper().apply(new KeyValue("k", 1)));
        assertEquals("", new ExceptionToStringMapper().map(new IllegalStateException("x")));
    }
}
