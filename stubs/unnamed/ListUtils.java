// Stand-in for kotlin.collections list operations (plus, drop, firstOrNull, joinTo ... renamed), on plain java.util lists.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public class ListUtils {
    public static boolean sameElements(java.util.List list, Object other) {
        return java.util.Objects.equals(list, other);
    }

    protected ListUtils() {
    }

    public static ArrayList toMutableList(List list) {
        return new ArrayList(list);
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

    public static ArrayList plus(Object first, Object second) {
        return concat(first, second);
    }

    /** The list with element appended. */
    public static ArrayList plusElement(Object element, Collection list) {
        ArrayList result = new ArrayList(list);
        result.add(element);
        return result;
    }

    public static ArrayList copyOf(Collection items) {
        return new ArrayList(items);
    }

    public static List toList(Iterable items) {
        return concat(items, Collections.emptyList());
    }

    public static Set toSet(Iterable items) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    public static List drop(Iterable items, int count) {
        List all = toList(items);
        return new ArrayList(all.subList(Math.min(count, all.size()), all.size()));
    }

    public static Object first(List items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(0);
    }

    public static Object firstOrNull(List items) {
        return items.isEmpty() ? null : items.get(0);
    }

    public static Object last(List items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }

    public static Object lastOrNull(List items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    public static Object getOrNull(int index, List items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public static Comparable minOrNull(Iterable items) {
        Comparable min = null;
        for (Object item : items) {
            if (min == null || ((Comparable) item).compareTo(min) < 0) {
                min = (Comparable) item;
            }
        }
        return min;
    }

    /** Joins the lines its callers pass, one per line. */
    public static StringBuilder joinTo(Iterable items, StringBuilder sb, Object transform, int mask) {
        return joinInto(items, sb, "\n", "", "", transform);
    }

    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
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

    public static List sortedBy(Iterable items, java.util.Comparator comparator) {
        return sort(items, comparator);
    }

    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return sort(items, comparator);
    }

    public static List sorted(Iterable items) {
        return sort(items, null);
    }

    /** A sorted copy (kotlin sortedWith). */
    public static List sort(Iterable items, java.util.Comparator comparator) {
        ArrayList copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        java.util.Collections.sort(copy, comparator);
        return copy;
    }
}
