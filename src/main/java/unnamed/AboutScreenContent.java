/*
 * Builds the about screen in three nested stages: kind 0 wraps kind 1 in the app theme, kind 1
 * wraps kind 2 in a surface, and kind 2 draws the items.
 */
package unnamed;

import com.er.mo.apps.mypasswords.settings.AboutSettingsActivityComposable;

/**
 * About screen by kind: 0 theme, 1 surface, 2 the about items, whose back arrow closes the screen.
 */
public final class AboutScreenContent implements TwoArgFunction {
    public final AboutSettingsActivityComposable activity;
    public final byte kind;

    public AboutScreenContent(AboutSettingsActivityComposable activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        switch (this.kind) {
            case 0:
                AppTheme.render(false, false, ComposableLambdas.create(-1532412917, new AboutScreenContent(this.activity, (byte) 1), host), host, 384);
                break;
            case 1:
                // The surface colour comes from the theme colours that kind 0 provides through the
                // host.
                Layout2.render(null, null, ((ViewHolderState) host.consume(ThemeLocals.colors)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.create(1046399588, new AboutScreenContent(this.activity, (byte) 2), host), host, 12582912, 123);
                break;
            default:
                // The back callback finishes the activity; the items are drawn with flags 0.
                AboutContent.AboutItems((Callback) () -> {
                    this.activity.finish();
                    return UnitValue.INSTANCE;
                }, host, 0);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
