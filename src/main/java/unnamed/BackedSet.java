/*
 * Set view over an IndexedMap: iteration goes through a KeyIterator and the size is read live from
 * the map, so the set always mirrors it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class BackedSet extends AbstractSet {
    public final IndexedMap backingMap;

    public BackedSet(IndexedMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(backingMap);
    }

    @Override
    public final int size() {
        return backingMap.size;
    }
}
