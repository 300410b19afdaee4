// Stand-in for datatransport's PersistedEvent (renamed): a stored event.
package unnamed;

public final class EventWrapper {
    public final EventRecord event;

    public EventWrapper(EventRecord event) {
        this.event = event;
    }
}
