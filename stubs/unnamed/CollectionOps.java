// Stand-in for kotlin.collections.CollectionsKt.minus (renamed): a new list without the first occurrence of the element.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static int[] toIntArray(java.util.Collection items) {
        int[] out = new int[items.size()];
        int i = 0;
        for (Object item : items) {
            out[i++] = ((Number) item).intValue();
        }
        return out;
    }

    public static String joinToString(Iterable items, String separator, Object prefix, Object postfix, Object transform, int mask) {
        StringBuilder out = new StringBuilder();
        for (Object item : items) {
            if (out.length() > 0) {
                out.append(separator);
            }
            out.append(item);
        }
        return out.toString();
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
