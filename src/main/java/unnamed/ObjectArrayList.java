/*
 * Growable list backed by an object array, where size counts the leading slots in use. Slots from
 * size to the array's end are set to null by clear, removeAt and removeRange, so removed objects
 * are not kept reachable. Every insertion first grows the array when needed, then shifts the tail
 * right to open a gap. Index arguments are not checked: they must lie within 0 to size.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

public final class ObjectArrayList implements RandomAccess {
    public Object[] elements;
    public int size;
    public ElementListView view;

    public ObjectArrayList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    /**
     * Example: [a,b,c] with insert(1,x) moves two elements one slot right, then writes x, giving
     * [a,x,b,c].
     */
    public final void insert(int k, Object value) {
        int newSize = size + 1;
        if (elements.length < newSize) {
            grow(newSize);
        }
        Object[] arr = elements;
        int s = size;
        if (k != s) {
            System.arraycopy(arr, k, arr, k + 1, s - k);
        }
        arr[k] = value;
        size++;
    }

    public final void add(Object value) {
        int newSize = size + 1;
        if (elements.length < newSize) {
            grow(newSize);
        }
        Object[] arr = elements;
        int s = size;
        arr[s] = value;
        size = s + 1;
    }

    /**
     * An empty source returns before any growth. Otherwise the tail is shifted right by m and the
     * source's first m elements are copied into the gap.
     */
    public final void addAll(int k, ObjectArrayList other) {
        int m = other.size;
        if (m == 0) {
            return;
        }
        int newSize = size + m;
        if (elements.length < newSize) {
            grow(newSize);
        }
        Object[] arr = elements;
        int s = size;
        if (k != s) {
            System.arraycopy(arr, k, arr, k + m, s - k);
        }
        System.arraycopy(other.elements, 0, arr, k, m);
        size += m;
    }

    /**
     * The list is read by index, so its get should be cheap.
     */
    public final void addAll(int k, List values) {
        if (values.isEmpty()) {
            return;
        }
        int m = values.size();
        int newSize = size + m;
        if (elements.length < newSize) {
            grow(newSize);
        }
        Object[] arr = elements;
        int s = size;
        if (k != s) {
            System.arraycopy(arr, k, arr, k + m, s - k);
        }
        int listSize = values.size();
        for (int i = 0; i < listSize; i++) {
            Object v = values.get(i);
            arr[k + i] = v;
        }
        size += m;
    }

    /**
     * The index is checked against overflow before each write. The gap is sized from values.size()
     * taken before iterating, and the method returns false only for an empty collection.
     */
    public final boolean addAll(int k, Collection values) {
        if (values.isEmpty()) {
            return false;
        }
        int m = values.size();
        int newSize = size + m;
        if (elements.length < newSize) {
            grow(newSize);
        }
        Object[] arr = elements;
        int s = size;
        if (k != s) {
            System.arraycopy(arr, k, arr, k + m, s - k);
        }
        int idx = 0;
        Iterator it = values.iterator();
        while (it.hasNext()) {
            Object v = it.next();
            int nidx = idx + 1;
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            arr[idx + k] = v;
            idx = nidx;
        }
        size += m;
        return true;
    }

    /**
     * The view is created on first use and cached, so every later call returns the same object.
     */
    public final List asList() {
        ElementListView v = view;
        if (v == null) {
            v = new ElementListView(this, (byte) 1);
            view = v;
        }
        return v;
    }

    public final void clear() {
        Object[] arr = elements;
        int s = size;
        for (int idx = 0; idx < s; idx++) {
            arr[idx] = null;
        }
        size = 0;
    }

    /**
     * Matching uses NullChecks.equal, so a null argument finds a null element; an empty list
     * returns false straight away.
     */
    public final boolean contains(Object value) {
        int s = size;
        int lastIdx = s - 1;
        int idx = 0;
        while (idx < s) {
            Object elem = elements[idx];
            if (NullChecks.equal(elem, value)) {
                return true;
            }
            if (idx == lastIdx) {
                return false;
            }
            idx++;
        }
        return false;
    }

    /**
     * Returns the first matching index, or -1 when nothing matches.
     */
    public final int indexOf(Object needle) {
        Object[] arr = elements;
        int s = size;
        for (int i = 0; i < s; i++) {
            Object hay = arr[i];
            if (NullChecks.equal(needle, hay)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean remove(Object value) {
        int idx = indexOf(value);
        if (idx >= 0) {
            removeAt(idx);
            return true;
        }
        return false;
    }

    /**
     * Example: [a,b,c] with removeAt(0) copies b and c one slot left, then nulls the old last
     * slot, giving [b,c] with size 2.
     */
    public final Object removeAt(int index) {
        Object[] arr = elements;
        Object removed = arr[index];
        int s = size;
        if (index != s - 1) {
            System.arraycopy(arr, index + 1, arr, index, s - (index + 1));
        }
        int newSize = --size;
        Object[] ref = arr;
        ref[newSize] = null;
        return removed;
    }

    /**
     * The range is half-open. Example: size 5 with removeRange(1,3) copies elements 3 and 4 down
     * to slots 1 and 2, nulls slots 3 and 4, and leaves size 3. A range where toIndex is not
     * greater than fromIndex changes nothing.
     */
    public final void removeRange(int fromIndex, int toIndex) {
        if (toIndex <= fromIndex) {
            return;
        }
        int s = size;
        if (toIndex < s) {
            System.arraycopy(elements, toIndex, elements, fromIndex, s - toIndex);
        }
        int valueCount = size - (toIndex - fromIndex);
        int lastIdx = size - 1;
        if (valueCount <= lastIdx) {
            int idx = valueCount;
            while (true) {
                Object[] arr = elements;
                arr[idx] = null;
                if (idx == lastIdx) {
                    break;
                }
                idx++;
            }
        }
        size = valueCount;
    }

    /**
     * The capacity at least doubles: a length of 4 needing 5 becomes 8, while a length of 0
     * needing 1 becomes 1. The local size here is the old array length, not the field, so the
     * whole old array is copied.
     */
    public final void grow(int i) {
        Object[] old = elements;
        int size = old.length;
        int newSize = Math.max(i, old.length * 2);
        Object[] newArr = new Object[newSize];
        System.arraycopy(old, 0, newArr, 0, size);
        elements = newArr;
    }
}
