/*
 * Immutable holder of two ints and an Action2 value, all set once in the constructor.
 */
package unnamed;

public final class IndexedItem {
    public final int first;
    public final int second;
    public final Action2 value;

    public IndexedItem(int first, int second, Action2 value) {
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
