/*
 * Final subclass of IndexedBase that only passes its index to the superclass constructor.
 */
package unnamed;

public final class IndexedSlot extends IndexedBase {
    public IndexedSlot(int index) {
        super(index);
    }
}
