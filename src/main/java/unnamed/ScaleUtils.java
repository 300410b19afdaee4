/*
 * Geometry and shared-state helpers: computeScale compares two packed float pairs, and removeKey
 * edits an ordered map held in Recomposer.state using a compare-and-set loop.
 */
package unnamed;

public abstract class ScaleUtils {
    /**
     * Each long packs two floats, the first in the high 32 bits and the second in the low 32; the
     * result is the smaller of the two per-axis ratios of resource over container. Example:
     * container (100, 50) and resource (200, 200) give ratios 2 and 4, so 2.
     */
    public static final float computeScale(long containerSize, long resourceSize) {
        return Math.min(Float.intBitsToFloat((int) (resourceSize >> 32)) / Float.intBitsToFloat((int) (containerSize >> 32)), Float.intBitsToFloat((int) (resourceSize & 4294967295L)) / Float.intBitsToFloat((int) (containerSize & 4294967295L)));
    }

    // Unlinks the key from the shared ordered map, retrying until the compare-and-set succeeds.
    public static void removeKey(SpecBuilder key) {
        ItemLiveData itemLiveData;
        MapState current;
        MapState value;
        do {
            itemLiveData = Recomposer.state;
            current = (MapState) itemLiveData.getValue();
            PersistentMap persistentMap = current.map;
            Links links = (Links) persistentMap.get(key);
            // An absent key leaves value equal to current, so the loop ends without a
            // compare-and-set.
            if (links == null) {
                value = current;
            } else {
                Object previous = links.previous;
                Object next = links.next;
                TrieNode node = persistentMap.node;
                TrieNode newNode = node.remove(key, key != null ? key.hashCode() : 0, 0);
                if (node != newNode) {
                    if (newNode == null) {
                        persistentMap = PersistentMap.EMPTY;
                    } else {
                        persistentMap = new PersistentMap(newNode, persistentMap.size - 1);
                    }
                }
                // NONE marks a missing neighbour; any neighbour that is present must be in the
                // map, or the getClass check throws.
                CornerSize cornerSize = CornerSize.NONE;
                if (previous != cornerSize) {
                    Object found = persistentMap.get(previous);
                    found.getClass();
                    Links previousLinks = (Links) found;
                    persistentMap = persistentMap.put(previous, new Links(previousLinks.previous, next));
                }
                if (next != cornerSize) {
                    Object found = persistentMap.get(next);
                    found.getClass();
                    Links nextLinks = (Links) found;
                    persistentMap = persistentMap.put(next, new Links(previous, nextLinks.next));
                }
                // Removing the first entry promotes next to first; removing the last leaves
                // previous as the new last, otherwise current.last is kept.
                Object first = previous != cornerSize ? current.first : next;
                if (next != cornerSize) {
                    previous = current.last;
                }
                value = new MapState(first, previous, persistentMap);
            }
        } while (current != value && !itemLiveData.compareAndSet(current, value));
    }
}
