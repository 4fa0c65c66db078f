/*
 * Iterates every value of a CollectionMultimap by walking the backing map's entries and, within
 * each entry, its value collection. remove keeps the multimap consistent: it drops a map entry
 * once its collection is empty and lowers the multimap's total-size count by one.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class MultimapIterator implements Iterator {
    public Collection currentCollection;
    public Iterator innerIterator;
    public final CollectionMultimap multimap;
    public final Iterator outerIterator;

    public MultimapIterator(CollectionMultimap multimap) {
        this.multimap = multimap;
        this.outerIterator = CollectionMultimap.getBackingMap(multimap).entrySet().iterator();
        this.currentCollection = null;
        this.innerIterator = Collections.emptyIterator();
    }

    @Override
    public final boolean hasNext() {
        // Values may remain either in unvisited map entries or in the rest of the current
        // collection.
        return this.outerIterator.hasNext() || this.innerIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Moves to the next map entry only when the current collection is exhausted. Because
        // innerIterator starts empty, the first call loads the first entry.
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            entry.getKey();
            this.currentCollection = (Collection) entry.getValue();
            this.innerIterator = this.currentCollection.iterator();
        }
        return this.innerIterator.next();
    }

    @Override
    public final void remove() {
        this.innerIterator.remove();
        Collection collection = this.currentCollection;
        Objects.requireNonNull(collection);
        // After the last value is removed, for example from a key holding one element, that key's
        // entry also leaves the backing map.
        if (collection.isEmpty()) {
            this.outerIterator.remove();
        }
        CollectionMultimap owner = this.multimap;
        CollectionMultimap.setTotalSize(owner, CollectionMultimap.getTotalSize(owner) - 1);
    }
}
