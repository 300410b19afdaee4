package unnamed;

/**
 * Another name of ReminderKind, read through its ordinal.
 */
public interface ExpiryReminderKind {
    int ordinal();
}
