// Stand-in for kotlin.collections.CollectionsKt.sortWith (renamed): sorts a list in place.
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListSorter {
    private ListSorter() {
    }

    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
