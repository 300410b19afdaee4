/*
 * Thin subclass that hands the tracker to its base wrapper and adds nothing.
 */
package unnamed;

public final class TrackerWrapper extends BaseTrackerWrapper {
    public TrackerWrapper(Tracker tracker) {
        super(tracker);
    }
}
