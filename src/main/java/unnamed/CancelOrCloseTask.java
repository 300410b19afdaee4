/*
 * Runnable that, for kind 0, calls the target's perform, and for any other kind cancels the
 * target's future with interruption allowed.
 */
package unnamed;

public final class CancelOrCloseTask implements Runnable {
    public final byte kind;
    public final PendingOperation target;

    public CancelOrCloseTask(PendingOperation target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.perform();
                break;
            default:
                target.future.cancel(true);
                break;
        }
    }
}
