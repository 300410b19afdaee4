/*
 * Static helpers for three jobs: finding a key in a set that keeps parallel sorted hash and value
 * arrays, wrapping a source flow in an operator with the default start mode, and computing a
 * larger array capacity.
 */
package unnamed;

public abstract class ArrayUtils {
    /**
     * Binary-searches the sorted hashes, then scans forward and backward through the run of equal
     * hashes, comparing keys. A miss inside the run returns ~end, the complement of the slot just
     * after the run. Example: hashes [3,5,5,9], hash 5, search lands on 1; slots 1, 2 and 0 miss,
     * end stops at 3, result -4.
     */
    public static final int indexOfKeyWithHash(HashArraySet set, Object key, int hash) {
        int size = set.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = ArraySearch.binarySearch(size, hash, set.hashes);
        } catch (IndexOutOfBoundsException e) {
            // A failed array access during the search is reported as concurrent modification; the
            // 0 after it is reached only if that call returns.
            Assertions.failConcurrentModification();
            return 0;
        }
        if (index < 0 || Intrinsics.areEqual(key, set.values[index])) {
            return index;
        }
        int end = index + 1;
        while (end < size && set.hashes[end] == hash) {
            if (Intrinsics.areEqual(key, set.values[end])) {
                return end;
            }
            end++;
        }
        for (index--; index >= 0 && set.hashes[index] == hash; index--) {
            if (Intrinsics.areEqual(key, set.values[index])) {
                return index;
            }
        }
        return ~end;
    }

    public static FlowHandle flowOnDefault(SourceFlow source, Function2 block) {
        return FlowFactory.wrap(new FlowOperator(source, StartMode.DEFAULT, block, (byte) 1));
    }

    // Grows by half plus one, or up to the next power of two that fits; overflow gives Integer.MAX_VALUE.
    public static int growCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity >= 0) {
            if (minCapacity <= oldCapacity) {
                return oldCapacity;
            }
            // Example: old 10, min 11 gives 10+5+1 = 16; old 10, min 40 gives highestOneBit(39) =
            // 32, doubled to 64.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                int highestOneBit = Integer.highestOneBit(minCapacity - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
        Errors.failWith("cannot store more than Integer.MAX_VALUE elements");
        return 0;
    }
}
