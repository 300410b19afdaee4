/*
 * Builds the appearance settings screen in three nested stages: kind 0 the theme, kind 1 a
 * surface, kind 2 the rows. Each row reads its starting value from the preferences and keeps it in
 * remembered state. On a change it writes the preference first and then the state, so the screen
 * and the stored value agree.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.AppearanceSettingsActivityComposable;

/**
 * Appearance settings by kind: 0 theme, 1 surface, 2 the sort order (one switch per order, 0 title,
 * 1 newest first, 2 colour) and the show-passwords and open-label-list switches.
 */
public final class AppearanceScreenContent implements TwoArgFunction {
    /**
     * The array index is the stored order: the switch at index 1 saves "1".
     */
    static final int[] SORT_TITLES = {R.string.pref_appearance_sort_title, R.string.pref_appearance_sort_newest, R.string.pref_appearance_sort_color};

    public final AppearanceSettingsActivityComposable activity;
    public final byte kind;

    public AppearanceScreenContent(AppearanceSettingsActivityComposable activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * A switch for one boolean preference, off when unset; toggling saves with apply and updates
     * the remembered state so the switch redraws.
     */
    private static void switchRow(UiHost host, SharedPreferences prefs, String title, String key) {
        MutableStateHolder state = SecuritySettingsContent.rememberState(host, prefs.getBoolean(key, false));
        PlainWidgets.switchRow(host, title, (Boolean) state.getValue(), (Action2) on -> {
            prefs.edit().putBoolean(key, (Boolean) on).apply();
            state.setValue(on);
            return UnitValue.INSTANCE;
        });
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        switch (this.kind) {
            case 0:
                AppTheme.render(false, false, ComposableLambdas.create(-1158920035, new AppearanceScreenContent(this.activity, (byte) 1), host), host, 384);
                break;
            case 1:
                Layout2.render(null, null, ((ViewHolderState) host.consume(ThemeLocals.colors)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.create(1384467382, new AppearanceScreenContent(this.activity, (byte) 2), host), host, 12582912, 123);
                break;
            default:
                Context context = this.activity;
                // The preferences are opened anew on each render of kind 2.
                SharedPreferences prefs = new PreferenceStore(context).prefs;
                ComposablesKt.TitleText(context.getString(R.string.settings_appearance), host, 0);
                // An unset order reads as "0", so the title switch starts on.
                MutableStateHolder sorting = SecuritySettingsContent.rememberState(host, prefs.getString("appearance_sorting3", "0"));
                for (int i = 0; i < SORT_TITLES.length; i++) {
                    // order is captured per switch, so each listener saves its own index.
                    String order = String.valueOf(i);
                    // A switch is on only when its index string equals the remembered order, so
                    // turning one on turns the others off on the next redraw.
                    PlainWidgets.switchRow(host, context.getString(SORT_TITLES[i]), order.equals(sorting.getValue()), (Action2) on -> {
                        if (!(Boolean) on) {
                            // One order is always chosen: the switch stays on.
                            return UnitValue.INSTANCE;
                        }
                        // The list reads the order as a number when it resumes.
                        prefs.edit().putString("appearance_sorting3", order).apply();
                        sorting.setValue(order);
                        return UnitValue.INSTANCE;
                    });
                }
                switchRow(host, prefs, context.getString(R.string.pref_appearance_show_passwords), "appearance_show_passwords3");
                switchRow(host, prefs, context.getString(R.string.pref_appearance_open_label_list), "appearance_open_label_list3");
                break;
        }
        return UnitValue.INSTANCE;
    }
}
