/*
 * Keeps an info row's arguments so the UI host can redraw it. Invoking it calls SecondaryInfoItem
 * when kind is 0 and InfoItem for any other kind, with the saved strings and callback.
 */
package unnamed;

/** Restart block of InfoItem (kind 1) and SecondaryInfoItem (kind 0): re-runs it with the same arguments. */
public final class InfoItemUpdater implements TwoArgFunction {
    public final String first;
    public final String second;
    public final Callback callback;
    public final int changed;
    public final byte kind;

    public InfoItemUpdater(String first, String second, Callback callback, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind == 0) {
            // The saved changed value is passed with bit 0 set, as Factory2 does for appTitle's
            // restart.
            ComposablesKt.SecondaryInfoItem(this.first, this.second, this.callback, (UiHost) obj, this.changed | 1);
        } else {
            ComposablesKt.InfoItem(this.first, this.second, this.callback, (UiHost) obj, this.changed | 1);
        }
        return UnitValue.INSTANCE;
    }
}
