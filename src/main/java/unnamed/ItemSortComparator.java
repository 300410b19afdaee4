package unnamed;

import java.util.Comparator;

/**
 * Orders entries by title, ignoring case; entries without a title come first.
 */
public class ItemSortComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        String first = ((SecureRecord) a).title;
        String second = ((SecureRecord) b).title;
        return (first != null ? first : "").compareToIgnoreCase(second != null ? second : "");
    }
}
