/*
 * Keeps the expiry reminder, today's value and the call flags, so the badge can be redrawn without
 * its caller.
 */
package unnamed;

/** Restart block of expiryBadge: re-runs it with the same arguments. */
public final class ExpiryBadgeRestart implements TwoArgFunction {
    public final ExpiryReminder expiry;
    public final long today;
    public final int flags;

    public ExpiryBadgeRestart(ExpiryReminder expiry, long today, int flags) {
        this.expiry = expiry;
        this.today = today;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 of the stored flags is forced on for the call, and the second argument is not
        // used.
        PasswordListScreens.expiryBadge(this.expiry, this.today, (UiHost) obj, this.flags | 1);
        return UnitValue.INSTANCE;
    }
}
