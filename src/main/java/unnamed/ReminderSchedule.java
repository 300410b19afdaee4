package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stored expiry reminders and the last day one was shown. ReminderState is its other name; every
 * instance is built as a ReminderState so both casts hold.
 */
public class ReminderSchedule {
    public static final ReminderSchedule EMPTY = new ReminderState(Collections.emptyList(), null);

    public final List reminders;
    public final Long lastNotifiedDay;

    public ReminderSchedule(List reminders, Long lastNotifiedDay) {
        this.reminders = reminders;
        this.lastNotifiedDay = lastNotifiedDay;
    }

    /**
     * The same schedule without the reminders that fell before epochDay.
     */
    public final ReminderState forDay(long epochDay) {
        ArrayList kept = new ArrayList();
        for (Object reminder : this.reminders) {
            if (((ExpiryReminder) reminder).epochDay >= epochDay) {
                kept.add(reminder);
            }
        }
        return new ReminderState(kept, this.lastNotifiedDay);
    }

    /**
     * First line: the last notified day (empty for none); then one "epochDay KIND" line per reminder.
     * ScheduleParser reads it back.
     */
    public final String serialize() {
        StringBuilder sb = new StringBuilder();
        if (this.lastNotifiedDay != null) {
            sb.append(this.lastNotifiedDay.longValue());
        }
        for (Object reminder : this.reminders) {
            ExpiryReminder expiryReminder = (ExpiryReminder) reminder;
            sb.append('\n').append(expiryReminder.epochDay).append(' ').append(expiryReminder.kind.name());
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ReminderSchedule)) {
            return false;
        }
        ReminderSchedule schedule = (ReminderSchedule) other;
        return this.reminders.equals(schedule.reminders) && NullChecks.areEqual(this.lastNotifiedDay, schedule.lastNotifiedDay);
    }

    @Override
    public final int hashCode() {
        return this.reminders.hashCode() * 31 + (this.lastNotifiedDay == null ? 0 : this.lastNotifiedDay.hashCode());
    }
}
