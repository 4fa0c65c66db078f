package app.core;

import static org.junit.Assert.*;

import org.junit.Test;

public class BufferNodeImplTest {

    @Test
    public void offsetsNextAndUnlinking() {
        BufferNodeImpl node = new BufferNodeImpl(1000L, 65536);
        assertEquals(66536L, node.limit);
        node.data = new DataBuffer(new byte[65636], 100);
        assertEquals(600, node.toBufferOffset(1500L));
        assertSame(node.data, node.getData());

        BufferNodeImpl next = new BufferNodeImpl(node.limit, 65536);
        node.next = next;
        assertNull(node.getNext());
        next.data = new DataBuffer(new byte[65536], 0);
        assertSame(next, node.getNext());

        assertSame(next, node.unlinkNext());
        assertNull(node.next);
        assertThrows(NullPointerException.class, node::getData);
        node.reset(5000L, 65536);
        assertEquals(5000L, node.offset);
        assertThrows(IllegalStateException.class, () -> next.reset(0L, 65536));
    }
}
