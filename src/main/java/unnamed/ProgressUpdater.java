/*
 * Runnable that copies a new index and count into a ProgressState and notifies it only when either
 * value changed; it also offers a rectangle intersection test.
 */
package unnamed;

public final class ProgressUpdater implements Runnable {
    public final ProgressState owner;
    public final int newIndex;
    public final int newCount;

    public ProgressUpdater(ProgressState owner, int newIndex, int newCount) {
        this.owner = owner;
        this.newIndex = newIndex;
        this.newCount = newCount;
    }

    /** Text selection by area: a segment counts when it meets the area. */
    public final boolean includes(android.graphics.RectF segment, android.graphics.RectF area) {
        // RectF.intersects uses strict comparisons, so rectangles that only share an edge do not
        // count.
        return android.graphics.RectF.intersects(segment, area);
    }

    @Override
    public final void run() {
        int indexChanged;
        ProgressState selfObject = this.owner;
        int value = this.newIndex;
        int changed = 1;
        if (selfObject.index == value) {
            indexChanged = 0;
        } else {
            selfObject.index = value;
            indexChanged = 1;
        }
        value = this.newCount;
        if (selfObject.count != value) {
            selfObject.count = value;
        } else {
            changed = indexChanged;
        }
        // Example: an owner at index 3 and count 10 that gets an update to 3 and 10 returns
        // without notifying; an update to 4 and 10 sets the index and notifies.
        if (changed == 0) {
            return;
        }
        selfObject.notifyProgress();
    }
}
