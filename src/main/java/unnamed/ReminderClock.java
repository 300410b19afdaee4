package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Day arithmetic for the expiry reminders. ExpiryClock and Calendars are its other names.
 */
public class ReminderClock {
    public static final TimeZone referenceZone = TimeZone.getTimeZone("UTC");

    protected ReminderClock() {
    }

    /**
     * Days since 1970-01-01 of the local date at timeMillis in timeZone.
     */
    public static long epochDayAt(long timeMillis, TimeZone timeZone) {
        return Math.floorDiv(timeMillis + timeZone.getOffset(timeMillis), 86400000L);
    }

    public static long computeDelay(long timeMillis, TimeZone timeZone) {
        return epochDayAt(timeMillis, timeZone);
    }

    public static Calendar calendarFor(TimeZone timeZone) {
        return Calendar.getInstance(timeZone);
    }

    public static Calendar calendarIn(TimeZone timeZone) {
        return calendarFor(timeZone);
    }
}
