/*
 * Read-only list view over ArrayPairs where each element is a key-value entry built on demand from
 * the pair array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends AbstractImmutableList {

    public final ArrayPairs pairs;

    public ImmutableEntryList(ArrayPairs arrayPairs) {
        super((byte) 0);
        this.pairs = arrayPairs;
    }

    @Override
    public final Object get(int index) {
        ArrayPairs arrayPairs = this.pairs;
        // size counts pairs, not array slots, so valid indices run from 0 to size minus 1.
        Indices.check(index, arrayPairs.size);
        // Keys and values are stored alternately.
        Object[] entries = arrayPairs.elements;
        // Index 2 reads elements[4] as the key and elements[5] as the value.
        int keyIndex = index + index;
        Object key = entries[keyIndex];
        // A null key or value throws NullPointerException instead of producing an entry.
        Objects.requireNonNull(key);
        Object value = entries[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.pairs.size;
    }
}
