package app.core;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;

/** Immutable bytes: a bytes field of a message or the input of a parse. */
public final class ByteValue {
    public static final ByteValue EMPTY = new ByteValue(new byte[0]);
    private final byte[] bytes;

    private ByteValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteValue readFrom(InputStream input) throws IOException {
        return new ByteValue(ByteStreams.toByteArray(input));
    }

    public final boolean isEmpty() {
        return bytes.length == 0;
    }
}
