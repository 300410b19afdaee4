package unnamed;

/**
 * Two shapes: built with an int it re-runs TitleText as its restart block; built with a kind byte
 * (5, 6) it is a text field's label showing the title.
 */
public final class TitleTextUpdater implements TwoArgFunction {
    public final String title;
    public final int changed;
    public final boolean label;

    public TitleTextUpdater(String title, int changed) {
        this.title = title;
        this.changed = changed;
        this.label = false;
    }

    public TitleTextUpdater(String title, byte kind) {
        this.title = title;
        this.changed = 0;
        this.label = true;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        if (this.label) {
            BasicText.basicText(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, host, 0, 0, 131070);
        } else {
            ComposablesKt.TitleText(this.title, host, this.changed | 1);
        }
        return UnitValue.INSTANCE;
    }
}
