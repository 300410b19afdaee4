package unnamed;

import java.util.Comparator;

/** Orders entries by title, ignoring case; entries without a title come first. */
public final class TitleComparator implements Comparator<Object> {
    @Override
    public int compare(Object first, Object second) {
        String a = ((SecureRecord) first).title;
        String b = ((SecureRecord) second).title;
        return String.CASE_INSENSITIVE_ORDER.compare(a != null ? a : "", b != null ? b : "");
    }
}
