package app.core;

import java.util.AbstractList;

/** The list of a repeated message field; the shared empty list is immutable. */
public final class LiteList extends AbstractList<Object> {
    static final LiteList EMPTY = new LiteList();

    private LiteList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
