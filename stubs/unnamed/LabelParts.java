// Stand-in for the Compose and Kotlin pieces the label screen calls under renamed names (theme slot, SnapshotStateList, removeAll, empty-slot holders): thin aliases of the working classes.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The theme wrapper of the label screen: runs its content. */
class ContentSlot {
    public static void show(boolean dark, boolean dynamic, Object content, UiHost host, int changed) {
        Ui.run(host, content);
    }
}

/** SnapshotStateList under another name; CacheStore does the work. */
class LabelList extends ArrayList<Object> {
}

/** removeAll { predicate }: drops the items the predicate accepts. */
class StoreUpdates {
    public static boolean update(List list, Action2 predicate) {
        boolean removed = false;
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            if (Boolean.TRUE.equals(predicate.invoke(it.next()))) {
                it.remove();
                removed = true;
            }
        }
        if (removed && list instanceof CacheStore) {
            ComposeHost.invalidate();
        }
        return removed;
    }
}

interface SlotMarker {
}

interface RememberMarker {
}

class ComposerSentinel {
    public static final EmptySlot EMPTY = EmptySlot.EMPTY;
}

class ComposerMarkers {
    public static final EmptySlot EMPTY = EmptySlot.EMPTY;
}
