/*
 * Renders the settings hub through three nested kinds. Kind 0 wraps kind 1 in the app theme, and
 * kind 1 wraps kind 2 in a surface colored from the theme. Kind 2 draws the title, one button per
 * settings screen and the subscription button. SCREENS and TITLES are parallel arrays: the button
 * at index i shows TITLES[i] and starts SCREENS[i].
 */
package unnamed;

import com.er.mo.apps.mypasswords.settings.AboutSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.AppearanceSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.AutofillAndPasskeysActivityComposable;
import com.er.mo.apps.mypasswords.settings.DatabaseSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.ExportImportSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.SecuritySettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.WearOSSettingsActivityComposable;

import android.content.Context;
import android.content.Intent;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.MainSettingsActivityComposable;

/**
 * Settings hub by kind: 0 theme, 1 surface, 2 one row per settings screen, then manage
 * subscription. The screens are opened by class name, as nothing else opens them.
 */
public final class MainSettingsContent implements TwoArgFunction {
    /**
     * This order sets the order of the buttons, and it must stay index-aligned with TITLES, which
     * must have the same length.
     */
    static final Class<?>[] SCREENS = {
            AppearanceSettingsActivityComposable.class, SecuritySettingsActivityComposable.class, AutofillAndPasskeysActivityComposable.class,
            DatabaseSettingsActivityComposable.class, ExportImportSettingsActivityComposable.class, WearOSSettingsActivityComposable.class,
            AboutSettingsActivityComposable.class};
    static final int[] TITLES = {
            R.string.settings_appearance, R.string.settings_security, R.string.settings_autofill, R.string.settings_database,
            R.string.settings_export_import, R.string.settings_wear_os, R.string.menu_about};

    public final MainSettingsActivityComposable activity;
    public final byte kind;

    public MainSettingsContent(MainSettingsActivityComposable activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        // Each outer kind builds a new instance with the next kind, so a single entry at kind 0
        // draws the whole nesting; any kind other than 0 or 1 draws the content.
        switch (this.kind) {
            case 0:
                AppTheme.render(false, false, ComposableLambdas.create(-1463370227, new MainSettingsContent(this.activity, (byte) 1), host), host, 384);
                break;
            case 1:
                Layout2.render(null, null, ((ViewHolderState) host.consume(ThemeLocals.colors)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.create(-1914208364, new MainSettingsContent(this.activity, (byte) 2), host), host, 12582912, 123);
                break;
            default:
                // The activity serves as the Context both for reading strings and for starting the
                // screens.
                Context context = this.activity;
                ComposablesKt.TitleText(context.getString(R.string.settings_title), host, 0);
                for (int i = 0; i < SCREENS.length; i++) {
                    // The class is copied into a local so that each button's lambda captures its
                    // own screen, not a shared loop variable.
                    Class<?> screen = SCREENS[i];
                    // A tap starts an explicit intent for that activity class from the hub's
                    // context.
                    PlainWidgets.button(host, context.getString(TITLES[i]), (Callback) () -> {
                        context.startActivity(new Intent(context, screen));
                        return UnitValue.INSTANCE;
                    });
                }
                // The store's subscriptions page for this app's subscription.
                PlainWidgets.button(host, context.getString(R.string.settings_manage_subscription), new DispatchTask(this.activity, new SubscriptionInfo(), (byte) 5));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
