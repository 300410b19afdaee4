package unnamed;

/**
 * An event sent to the list's view model; kind 5 goes back to all entries.
 */
public final class RepositoryEvent {
    public final byte kind;

    public RepositoryEvent(byte kind) {
        this.kind = kind;
    }
}
