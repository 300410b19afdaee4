/*
 * Runnable that forwards a stored kind and payload to the owner's target, cast to MessageTarget
 * when it runs.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final MessageOwner owner;
    public final byte kind;
    public final Object payload;

    public DispatchRunnable(MessageOwner owner, int kind, Object payload) {
        this.owner = owner;
        // Narrowed to a byte, so kinds outside -128..127 wrap.
        this.kind = (byte) kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((MessageTarget) owner.target).dispatch(kind, payload);
    }
}
