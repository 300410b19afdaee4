/*
 * A Function2 that draws a screen's content with a composer, in one of two modes fixed by the
 * constructor that built it. Kind 0, from the three-argument constructor, renders the layout
 * params with the screen's content state inside a replaceable group, or skips the group. Kind 1,
 * from the four-argument constructor, hands everything to screen.content. Both return Unit.
 */
package unnamed;

public final class ContentLambda implements Function2 {
    public final byte kind;
    public final Screen screen;
    public final LayoutParams state;
    public final ItemSource block;

    public ContentLambda(LayoutParams layoutParams, Screen screen, ItemSource block) {
        this.kind = 0;
        this.state = layoutParams;
        this.screen = screen;
        this.block = block;
    }

    /**
     * The marker argument is never stored; it only selects this constructor, which sets kind 1.
     */
    public ContentLambda(Screen screen, LayoutParams layoutParams, ItemSource block, int marker) {
        this.kind = 1;
        this.screen = screen;
        this.state = layoutParams;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ItemSource block = this.block;
        LayoutParams params = this.state;
        Screen screen = this.screen;
        Composer composer = (Composer) p1;
        Integer content = (Integer) p2;
        switch (kind) {
            case 0:
                // As a worked case, n = 2 gives shouldExecute the values (0, false), while n = 3
                // gives (1, true).
                int n = content;
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    composer.startReplaceableGroup(866651995);
                    Screen.render(
                            params, screen.contentState, block, composer, 0
                    );
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Normalized flags built from 1 replace the incoming content value on this path.
                screen.content(params, block, composer, FlagUtils.normalizeFlags(1));
                return unit;
        }
    }
}
