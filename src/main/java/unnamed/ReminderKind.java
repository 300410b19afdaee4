package unnamed;

/**
 * How far ahead of the expiry date a reminder is shown: seven days, the day before, the day itself.
 */
public enum ReminderKind implements ExpiryReminderKind {
    SEVEN_DAYS,
    TOMORROW,
    TODAY
}
