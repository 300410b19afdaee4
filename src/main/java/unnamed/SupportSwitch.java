package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.WearOSPasswordActivityComposable;

/**
 * Wear OS settings body: back, the watch PIN switch and the "add new entries to watch" switch. A
 * switch can be turned on only in the paid version; it can always be turned off.
 */
public final class SupportSwitch {
    private SupportSwitch() {
    }

    public static void render(boolean paid, Callback onBack, UiHost host, int changed) {
        Context context = (Context) host.consume(Keys.context);
        SharedPreferences prefs = new PreferenceStore(context).prefs;
        PlainWidgets.button(host, context.getString(R.string.view_back), onBack);
        ComposablesKt.TitleText(context.getString(R.string.settings_wear_os), host, 0);
        boolean pin = prefs.getBoolean("wear_os_password_enabled4", false);
        if (paid || pin) {
            PlainWidgets.switchRow(host, context.getString(R.string.pref_wear_os_title_password_enabled), pin, (Action2) on -> {
                if ((Boolean) on) {
                    // The PIN screen stores the PIN and turns the switch on when it is saved.
                    ((Activity) context).startActivityForResult(new Intent(context, WearOSPasswordActivityComposable.class), 1);
                } else {
                    WearPasswordPrefs.clearWearPassword(context);
                    prefs.edit().putBoolean("wear_os_password_enabled4", false).apply();
                }
                ComposeHost.invalidate();
                return UnitValue.INSTANCE;
            });
        } else {
            PlainWidgets.text(host, context.getString(R.string.pref_wear_os_title_password_enabled) + " (" + context.getString(R.string.toast_pro_feature) + ")");
        }
        boolean add = prefs.getBoolean("wear_os_add_to_watch3", false);
        if (paid || add) {
            PlainWidgets.switchRow(host, context.getString(R.string.pref_wear_os_title_add_to_watch), add, (Action2) on -> {
                prefs.edit().putBoolean("wear_os_add_to_watch3", (Boolean) on).apply();
                ComposeHost.invalidate();
                return UnitValue.INSTANCE;
            });
        } else {
            PlainWidgets.text(host, context.getString(R.string.pref_wear_os_title_add_to_watch) + " (" + context.getString(R.string.toast_pro_feature) + ")");
        }
    }
}
