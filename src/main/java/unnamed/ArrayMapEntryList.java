/*
 * Presents a FlatMap's interleaved key/value array as a read-only list of immutable entries. The
 * list takes its size from the map's size field and checks each index against it before reading.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ArrayMapEntryList extends AbstractFixedList {
    public final FlatMap backing;

    public ArrayMapEntryList(FlatMap arrayMap) {
        this.backing = arrayMap;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Object get(int i) {
        FlatMap flatMap = this.backing;
        IndexChecks.checkElementIndex(i, flatMap.size);
        // Entry i pairs slots 2i and 2i+1, so index 3 reads slots 6 and 7; a null key or value
        // makes requireNonNull throw instead of building an entry.
        Object key = flatMap.keysAndValues[i + i];
        Objects.requireNonNull(key);
        Object value = flatMap.keysAndValues[i + i + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.backing.size;
    }
}
