package app.core;

import java.io.ByteArrayOutputStream;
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
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = input.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return new ByteValue(out.toByteArray());
    }

    public final boolean isEmpty() {
        return bytes.length == 0;
    }
}
