package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.SecuritySettingsActivityComposable;

/**
 * Security settings by kind: 0 theme, 1 surface, 2 the switches (auto exit, fingerprint, stay
 * awake), the clipboard-clear and self-destruct values, the change-password row and back.
 */
public final class SecuritySettingsContent implements TwoArgFunction {
    public final SecuritySettingsActivityComposable activity;
    public final byte kind;

    public SecuritySettingsContent(SecuritySettingsActivityComposable activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private static void switchRow(UiHost host, SharedPreferences prefs, String title, String key, boolean def) {
        MutableStateHolder state = rememberState(host, prefs.getBoolean(key, def));
        PlainWidgets.switchRow(host, title, (Boolean) state.getValue(), (Action2) on -> {
            prefs.edit().putBoolean(key, (Boolean) on).apply();
            state.setValue(on);
            return UnitValue.INSTANCE;
        });
    }

    static MutableStateHolder rememberState(UiHost host, Object initial) {
        Object remembered = host.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = MutableStates.create(initial);
            host.updateRememberedValue(remembered);
        }
        return (MutableStateHolder) remembered;
    }

    private static void valueRow(UiHost host, SharedPreferences prefs, String title, String key) {
        MutableStateHolder state = rememberState(host, prefs.getString(key, "0"));
        PlainWidgets.field(host, title, (String) state.getValue(), (Action2) value -> {
            // Only whole numbers are stored: the readers parse the value as a number.
            String digits = ((String) value).replaceAll("[^0-9]", "");
            prefs.edit().putString(key, digits.isEmpty() ? "0" : digits).apply();
            state.setValue(value);
            return UnitValue.INSTANCE;
        }, false);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        switch (this.kind) {
            case 0:
                AppTheme.render(false, false, ComposableLambdas.create(1210556409, new SecuritySettingsContent(this.activity, (byte) 1), host), host, 384);
                break;
            case 1:
                Layout2.render(null, null, ((ViewHolderState) host.consume(ThemeLocals.colors)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.create(-240148800, new SecuritySettingsContent(this.activity, (byte) 2), host), host, 12582912, 123);
                break;
            default:
                Context context = this.activity;
                SharedPreferences prefs = new PreferenceStore(context).prefs;
                PlainWidgets.button(host, context.getString(R.string.view_back), new DispatchTask2(this.activity, (byte) 0));
                ComposablesKt.TitleText(context.getString(R.string.settings_security), host, 0);
                switchRow(host, prefs, context.getString(R.string.pref_security_auto_exit), "security_auto_exit3", true);
                switchRow(host, prefs, context.getString(R.string.pref_security_fingerprint), "security_fingerprint", false);
                switchRow(host, prefs, context.getString(R.string.pref_security_stay_awake), "security_stay_awake3", true);
                valueRow(host, prefs, context.getString(R.string.pref_security_clipboard_clear), "security_clipboard_clear3");
                valueRow(host, prefs, context.getString(R.string.pref_security_self_destruct), "security_self_destruct3");
                PlainWidgets.button(host, context.getString(R.string.pref_security_change_password), (Callback) () -> {
                    context.startActivity(new Intent().setClassName(context, "com.er.mo.apps.mypasswords.settings.ChangePasswordActivityComposable"));
                    return UnitValue.INSTANCE;
                });
                break;
        }
        return UnitValue.INSTANCE;
    }
}
