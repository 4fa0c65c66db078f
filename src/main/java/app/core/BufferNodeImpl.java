/*
 * Node in a singly linked chain of data buffers. Each node covers a window of 65536 absolute
 * positions that starts at its offset, and it maps positions in that window to indexes in its
 * DataBuffer.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class BufferNodeImpl implements BufferNode {
    public long offset;
    public BufferNodeImpl next;
    public long limit;
    public DataBuffer data;
    public BufferNodeImpl(long offset, int capacity) {
        this.reset(offset, 65536);
    }

    @Override
    public BufferNode getNext()
    {
        final BufferNodeImpl next = this.next;
        final DataBuffer data = next != null ? next.data : null;
        // A next node whose data is null is reported as no next node.
        return next == null || data == null ? null : next;
    }

    @Override
    public DataBuffer getData()
    {
        Objects.requireNonNull(this.data);
        return this.data;
    }

    public int toBufferOffset(long position)
    {
        final int dataOffset = this.data.offset;
        long relative = (position - this.offset);
        // Example: node offset 131072, data offset 16 and position 131172 give 100 + 16 = 116. The
        // int cast assumes the position lies inside this node's window.
        return (int) relative + dataOffset;
    }

    public void reset(long offset, int capacity)
    {
        // Throws IllegalStateException while data is still attached, so unlinkNext must run before
        // the node is reset.
        Preconditions.checkState(this.data == null);
        this.offset = offset;
        // Example: offset 131072 gives limit 196608.
        this.limit = 65536 + offset;
    }

    public BufferNodeImpl unlinkNext()
    {
        // Clearing data here is what lets reset pass its check later.
        this.data = null;
        final BufferNodeImpl unlinked = this.next;
        this.next = null;
        return unlinked;
    }
}
