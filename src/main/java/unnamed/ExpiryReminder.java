/*
 * Immutable value pairing a day number with a reminder kind. Equality and hashing use both fields,
 * so reminders for the same day but different kinds are distinct.
 */
package unnamed;

public final class ExpiryReminder {
    public final long epochDay;
    public final ReminderKind kind;
    
    public ExpiryReminder(long epochDay, ReminderKind kind) {
        super();
        this.epochDay = epochDay;
        this.kind = kind;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExpiryReminder)) {
            return false;
        } else {
            ExpiryReminder reminder = (ExpiryReminder)other;
            if (this.epochDay != reminder.epochDay) {
                return false;
            } else {
                return this.kind == reminder.kind;
            }
        }
    }
    
    @Override
    public final int hashCode() {
        // Combines the day's hash and the kind's hash with the usual multiplier of 31; a null kind
        // makes this throw.
        return Long.hashCode(this.epochDay) * 31 + this.kind.hashCode();
    }
    
    @Override
    public final String toString() {
        return "ExpiryReminder(epochDay=" + this.epochDay + ", kind=" + this.kind + ")";
    }
}
