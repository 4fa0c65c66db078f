package app.core;

/**
 * A region of a byte array, starting at offset.
 */
public final class DataBuffer {

    public final byte[] data;

    public final int offset;

    public DataBuffer(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
