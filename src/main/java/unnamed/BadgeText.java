/*
 * Draws one text label for an expiry badge.
 */
package unnamed;

/** Kind 29: the expiry badge's label, in the badge's content colour. */
public final class BadgeText implements TwoArgFunction {
    public final BadgeColors colors;
    public final String label;
    public final byte kind;

    public BadgeText(BadgeColors colors, String label, byte kind) {
        this.colors = colors;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        // Only the label and the colour are given here, and the remaining arguments are left to
        // their defaults.
        Labels.text(this.label, null, this.colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, host, 0,
                0, 131066);
        return UnitValue.INSTANCE;
    }
}
