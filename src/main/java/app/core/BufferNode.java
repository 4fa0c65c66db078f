package app.core;

/**
 * One node of a linked list of buffers.
 */
public interface BufferNode {

    BufferNode getNext();

    DataBuffer getData();
}
