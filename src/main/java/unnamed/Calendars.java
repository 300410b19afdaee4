package unnamed;

/**
 * Another name of ReminderClock (the reminder task's).
 */
public final class Calendars extends ReminderClock {
    private Calendars() {
    }
}
