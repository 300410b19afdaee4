/*
 * Immutable state that carries the latest tracked event, with equality and hashing based only on
 * that event.
 */
package unnamed;

public final class InProgressState extends BaseState {
    public final TrackedEvent latestEvent;

    public InProgressState(TrackedEvent event) {
        super();
        // Forces a null check, so a null event fails here rather than on a later use.
        event.getClass();
        this.latestEvent = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && InProgressState.class == obj.getClass()) {
                InProgressState other = (InProgressState) obj;
                if (NullChecks.areEqual(this.latestEvent, other.latestEvent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The direction is fixed at -1 and not stored, so only the event contributes to the hash.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
