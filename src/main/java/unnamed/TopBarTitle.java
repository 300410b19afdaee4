/*
 * Draws the app-bar title by looking up titleRes through StringResources and writing it as plain
 * text.
 */
package unnamed;

/**
 * Kind 6: the list's app-bar title, the string titleRes names (none for 0).
 */
public final class TopBarTitle implements Function2 {
    public final int titleRes;
    public final byte kind;

    public TopBarTitle(int titleRes, byte kind) {
        this.titleRes = titleRes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiHost host = (UiHost) composer;
        // Zero is not a valid resource id, so 0 leaves the title slot empty instead of failing the
        // lookup.
        if (titleRes != 0) {
            PlainWidgets.text(host, StringResources.stringResource(titleRes, host));
        }
        return UnitValue.INSTANCE;
    }
}
