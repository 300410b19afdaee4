package unnamed;

/**
 * The list header's body: the title of the current filter (a built-in filter, a label or the
 * app's name).
 */
public final class HeaderText implements TwoArgFunction {
    public final String title;
    public final byte kind;

    public HeaderText(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PlainWidgets.text((UiHost) composer, title);
        return UnitValue.INSTANCE;
    }
}
