package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The upgrade screen's state: restore requests go through a conflated channel that RestoreFlow
 * consumes, one at a time, while busy is true.
 */
public final class UpgradeLoader {
    public BillingCallback restoreCall;
    public Action2 onRestoreResult;
    public ChannelFactory.Conflated events;
    /** Counts the restore requests made on this screen. */
    public AtomicInteger counter;
    public StateCell busyState;
    public ReadOnlyState busy;

    public final void requestRestore() {
        events.trySend(counter.incrementAndGet());
    }
}
