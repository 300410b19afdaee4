// Stand-in for kotlin.collections.CollectionsKt.removeAll(predicate) (renamed): removes the elements the predicate (an Action2) accepts.
package unnamed;

import java.util.Iterator;

public final class ListOps {
    private ListOps() {
    }

    public static boolean removeWhere(Iterable items, Object predicate) {
        boolean removed = false;
        for (Iterator it = items.iterator(); it.hasNext(); ) {
            if ((Boolean) ((Action2) predicate).invoke(it.next())) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
