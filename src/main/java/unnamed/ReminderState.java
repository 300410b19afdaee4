package unnamed;

import java.util.List;

/**
 * Another name of ReminderSchedule; the reminder tasks build and cast schedules under this name.
 */
public final class ReminderState extends ReminderSchedule {
    public ReminderState(List reminders, Long lastNotifiedDay) {
        super(reminders, lastNotifiedDay);
    }
}
