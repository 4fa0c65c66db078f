package app.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.junit.Test;

public class StreamParserTest {

    private static final class TrackedStream extends ByteArrayInputStream {
        boolean closed;

        TrackedStream(byte[] bytes) {
            super(bytes);
        }

        @Override
        public void close() throws IOException {
            closed = true;
            super.close();
        }
    }

    @Test
    public void parsesThroughStreamMessageAndAlwaysClosesStream() throws Exception {
        TrackedStream empty = new TrackedStream(new byte[0]);
        assertNotNull(new StreamParser(empty).parse());
        assertTrue(empty.closed);

        TrackedStream field = new TrackedStream(new byte[]{8, 1});
        assertThrows(ProtoParseException.class, () -> new StreamParser(field).parse());
        assertTrue(field.closed);
    }
}
