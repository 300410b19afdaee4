/*
 * Redraws one list row on its own by calling PasswordListScreens.entryListItem again with the
 * entry, selection state, click handlers and trailing content captured at construction. Its fields
 * mirror that call's parameters one for one, and the only new input is the composer it is handed.
 */
package unnamed;

/**
 * Recomposes one list row with its arguments.
 */
public final class EntryItemRestart implements TwoArgFunction {
    public final SecureRecord entry;
    public final boolean selected;
    public final Callback onClick;
    public final Callback onLongClick;
    public final BiCallback trailing;
    public final int flags;
    public final int defaults;

    public EntryItemRestart(SecureRecord entry, boolean selected, Callback onClick, Callback onLongClick,
            BiCallback trailing, int flags, int defaults) {
        this.entry = entry;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.trailing = trailing;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags are passed with bit 0 forced on and run through FlagUtils.update, while
        // defaults go through unchanged; the second argument is not used.
        PasswordListScreens.entryListItem(entry, selected, onClick, onLongClick, trailing, (UiHost) composer,
                FlagUtils.update(flags | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
