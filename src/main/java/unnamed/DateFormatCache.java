package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Formats epoch millis as a localized date, using a full or short date skeleton, and passes its
 * cache map along so that formatter instances can be reused across calls.
 */
public final class DateFormatCache {
    public final LinkedHashMap cache = new LinkedHashMap<>();

    public final String formatShortDate(Long millis, Locale locale, boolean full) {
        // Null millis gives null instead of a string.
        if (millis == null) {
            return null;
        }
        return BaseState.formatDate(millis, full ? "yMMMMEEEEd" : "yMMMd", locale, this.cache);
    }

    /**
     * Every instance compares equal and shares one hash, so the cache contents never affect
     * equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof DateFormatCache) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 436998964;
    }
}
