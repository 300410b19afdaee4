/*
 * Draws a title string with the title typography in a fixed colour when invoked as a surface body;
 * kind is stored but invoke does not read it.
 */
package unnamed;

/** Body of TitleText's surface (kind 3): the title in the given colour. */
public final class TitleTextLambda implements TwoArgFunction {
    public final byte kind;
    public final long color;
    public final String title;

    public TitleTextLambda(byte kind, long color, String title) {
        this.kind = kind;
        this.color = color;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, and it must be the UiHost; the second is ignored.
        UiHost host = (UiHost) obj;
        BasicText.basicText(this.title, null, this.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Typography.titleText, host, 0, 0, 131066);
        return UnitValue.INSTANCE;
    }
}
