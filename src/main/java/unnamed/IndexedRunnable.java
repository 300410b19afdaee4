/*
 * Runnable that binds an IndexHandler to a fixed index and calls handle with that index every time
 * it runs.
 */
package unnamed;

public final class IndexedRunnable implements Runnable {
    public final IndexHandler owner;
    public final int index;

    public IndexedRunnable(final IndexHandler owner, final int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        this.owner.handle(this.index);
    }
}
