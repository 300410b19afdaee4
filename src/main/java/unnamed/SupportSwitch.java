package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.er.mo.apps.mypasswords.R;

/**
 * Wear OS settings body: back, the title and the settings group (WearOsSettingsContent) with the
 * watch PIN switch and the "add new entries to watch" switch. A switch can be turned on only in the
 * paid version; it can always be turned off. The PIN screen is opened for a result: when it saved a
 * PIN, the switch shows on and the watch gets the entries again.
 */
public final class SupportSwitch {
    private SupportSwitch() {
    }

    public static void render(boolean paid, Callback onBack, UiHost host, int changed) {
        Context context = (Context) host.consume(Keys.context);
        SharedPreferences prefs = new PreferenceStore(context).prefs;
        PlainWidgets.button(host, context.getString(R.string.view_back), onBack);
        ComposablesKt.TitleText(context.getString(R.string.settings_wear_os), host, 0);
        MutableStateHolder pin = SecuritySettingsContent.rememberState(host, prefs.getBoolean("wear_os_password_enabled4", false));
        MutableStateHolder add = SecuritySettingsContent.rememberState(host, prefs.getBoolean("wear_os_add_to_watch3", false));
        Object store = host.rememberedValue();
        if (store == EmptyMarker.EMPTY) {
            store = new WearPreferences(((BaseActivity) context).registerForResult((Action2) result -> {
                if (((LaunchResult) result).resultCode == Activity.RESULT_OK) {
                    pin.setValue(Boolean.TRUE);
                    new WearSyncTask(context, (byte) 3).run();
                }
                return UnitValue.INSTANCE;
            }, new ResultContract((byte) 3)));
            host.updateRememberedValue(store);
        }
        new WearOsSettingsContent(paid, (WearPreferences) store, context, new PreferenceStore(context), pin, add, (byte) 0)
                .invoke(ContentScope.COLUMN, host, 0);
    }
}
