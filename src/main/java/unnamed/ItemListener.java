/*
 * Listener for ItemRef events, with a canHandle test and one callback each for select, add,
 * remove, move and change.
 */
package unnamed;

public interface ItemListener {
    boolean canHandle(ItemRef ref);

    void onItemSelected(ItemRef ref);

    void onItemAdded(ItemRef ref);

    void onItemRemoved(ItemRef ref);

    void onItemMoved(ItemRef ref);

    void onItemChanged(ItemRef ref);
}
