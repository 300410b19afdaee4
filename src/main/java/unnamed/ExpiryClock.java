package unnamed;

/**
 * Another name of ReminderClock (the alarm receiver's).
 */
public final class ExpiryClock extends ReminderClock {
    private ExpiryClock() {
    }
}
