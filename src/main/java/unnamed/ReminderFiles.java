package unnamed;

/**
 * The expiry reminders file's lock, the same object its readers and writers hold.
 */
public final class ReminderFiles {
    public static final Object LOCK = ExpiryScheduleStore.LOCK;

    private ReminderFiles() {
    }
}
