/*
 * Re-runs ItemList with the same list when its restart block fires.
 */
package unnamed;

import java.util.List;

/** Restart block of ItemList (kind 3): re-runs it with the same list. */
public final class ItemListUpdater implements TwoArgFunction {
    public final List items;
    public final int changed;
    public final byte kind;

    public ItemListUpdater(List items, int changed, byte kind) {
        this.items = items;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit of the stored flags is set before the call; the incoming second argument
        // is ignored.
        ComposablesKt.ItemList(this.items, (UiHost) obj, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
