package unnamed;

/**
 * The login screen's state: the message to show (a string resource, or null), whether a check is
 * running, and whether the session has begun.
 */
public final class SessionState {
    public final Integer message;
    public final boolean busy;
    public final boolean unlocked;

    public SessionState(Integer message, boolean busy, boolean unlocked) {
        this.message = message;
        this.busy = busy;
        this.unlocked = unlocked;
    }

    /** A copy with a new message; bit 1 of mask keeps busy, unlocked is always kept. */
    public static SessionState copy(SessionState state, Integer message, boolean busy, int mask) {
        return new SessionState(message, (mask & 2) != 0 ? state.busy : busy, state.unlocked);
    }
}
