// Stand-in for kotlin.collections.CollectionsKt.minus (renamed): a new list without the first occurrence of the element.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static List minus(Iterable items, Object element) {
        ArrayList result = new ArrayList();
        boolean removed = false;
        for (Object item : items) {
            if (!removed && NullChecks.areEqual(item, element)) {
                removed = true;
                continue;
            }
            result.add(item);
        }
        return result;
    }
}
