// Stand-in for kotlin.collections set builders (renamed): setOf keeps insertion order.
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }

    public static Set setOf(Object item) {
        return java.util.Collections.singleton(item);
    }

    public static LinkedHashSet union(Set first, Iterable second) {
        LinkedHashSet result = new LinkedHashSet(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }
}
