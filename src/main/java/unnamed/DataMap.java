/*
 * Holds a HashMap of String keys to values and compares instances by value. Both constructors copy
 * the given map's entries into a new HashMap, so later changes to the source map are not seen.
 * equals and hashCode treat Object[] values by content and any other value by its own equals and
 * hashCode. EMPTY is a shared instance with no entries.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DataMap {

    public final HashMap values;
    public static final DataMap EMPTY;

    public DataMap(DataMap other) {
        values = new HashMap(other.values);
    }

    public DataMap(LinkedHashMap dataMap) {
        values = new HashMap(dataMap);
    }

    /**
     * True only for a non-null value whose class is String; a missing key and a null value both
     * give false.
     */
    public final boolean hasStringValue(String key) {
        Object o = this.values.get(key);
        return  o != null && String.class.isAssignableFrom(o.getClass());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        else
            return o == null || !(DataMap.class == o.getClass())
                    ? false : this.equalsInternal((DataMap) o);
    }

    // Same key sets, then every value equal; arrays are compared by content.
    private final boolean equalsInternal(DataMap other) {
        HashMap source = other.values;
        Set keys = values.keySet();

        if (!NullChecks.areEqual(keys, source.keySet()))
            return false;

        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();

            Object left = this.values.get(key);
            Object right = source.get(key);
            boolean same;
            // Two nulls count as equal; a null against a non-null does not.
            if (left != null && right != null) {
                if (left instanceof Object[] && right instanceof Object[]) {
                    same = ArrayUtils2.arraysEqual((Object[]) left, (Object[]) right);
                } else {
                    same = left.equals(right);
                }
            } else {
                same = left == right;
            }

            if (!same)
                return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        HashMap map = this.values;

        int hash = 0;
        Map.Entry entry;
        // Sums the hashes of the entries, so HashMap iteration order does not change the result.
        // An array value contributes the key hash XOR Arrays.deepHashCode; any other entry
        // contributes the usual key-XOR-value hash.
        for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); hash += entry.getValue() instanceof Object[]
                ? Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[]) entry.getValue())
                : entry.hashCode()) {
            entry = (Map.Entry) iterator.next();
        }

        return hash * 31;
    }

    @Override
    public final String toString() {
        return StringConcat.of(new StringBuilder("Data {"),
                ListUtils.joinToString((Iterable) this.values.entrySet(), null, null, null, new StringMapper((byte) 18), 31),
                "}");
    }

    static {
        DataMap empty = new DataMap(new LinkedHashMap());
        DataSerializer.serialize(empty);

        EMPTY = empty;
    }
}
