package unnamed;

import java.util.TimeZone;

/**
 * ReminderClock under the name the list screen uses: startOfDay is the epoch day of the local date.
 */
public class TimeUtils extends ReminderClock {
    public static final TimeZone timeZone = referenceZone;

    public static Long startOfDay(long timeMillis, TimeZone zone) {
        return epochDayAt(timeMillis, zone);
    }
}
