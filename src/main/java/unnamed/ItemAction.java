package unnamed;

/** What a click on an about row does; it gets the context the row is shown in. */
public interface ItemAction extends Action2 {
    /** A library list item's body, which TwoArgTask mode 1 restarts; nothing app-side shows it. */
    static void perform(ItemSource content, ItemModifier modifier, ItemCallback state, boolean expanded, long flags,
            ItemSource onDone, UiHost host, int changed) {
    }
}
