/*
 * Pairs a queue source with a new empty ItemQueue and a pending flag that starts false.
 */
package unnamed;

public final class PendingQueue {

    public final QueueSource source;
    public final ItemQueue queue;
    public boolean pending;

    public PendingQueue(QueueSource source) {
        this.source = source;
        this.queue = new ItemQueue();
        this.pending = false;
    }
}
