// Stand-in for kotlin.collections.CollectionsKt.mutableListOf (renamed): a new ArrayList of the elements.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListUtil {
    private ListUtil() {
    }

    public static List mutableListOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
