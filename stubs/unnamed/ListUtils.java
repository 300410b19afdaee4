// Stand-in for kotlin.collections list operations (plus, joinToString ... renamed), on plain java.util lists.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class ListUtils {
    protected ListUtils() {
    }

    /** The elements of first, then those of second; a value that is no collection counts as one element. */
    public static ArrayList concat(Object first, Object second) {
        ArrayList result = new ArrayList();
        for (Object part : new Object[]{first, second}) {
            if (part instanceof Iterable) {
                for (Object item : (Iterable) part) {
                    result.add(item);
                }
            } else {
                result.add(part);
            }
        }
        return result;
    }

    /**
     * Unlike Kotlin's plus, which picks element or collection at compile time, any Iterable second
     * argument is spread here.
     */
    public static ArrayList plus(Object first, Object second) {
        return concat(first, second);
    }

    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
        // The mask is not read here. A null separator, prefix or postfix falls back to Kotlin's
        // defaults, and Kotlin's limit and truncation arguments are absent.
        return joinInto(items, new StringBuilder(), separator == null ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, transform).toString();
    }

    private static StringBuilder joinInto(Iterable items, StringBuilder sb, String separator, String prefix, String postfix, Object transform) {
        sb.append(prefix);
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            sb.append(transform instanceof Action2 ? ((Action2) transform).invoke(item) : item);
            if (it.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.append(postfix);
    }
}
