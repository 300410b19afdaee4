/*
 * Builds the watch PIN settings screen and saves the PIN. Kind 0 nests a new instance of kind 1 as
 * its content, and kind 1 nests kind 2, so every screen kind is drawn by this same class. The form
 * keeps three remembered states: the PIN, its confirmation and an error message id. The fields
 * write into these states, and the save button reads them. A valid PIN is written to the default
 * shared preferences in one committed edit. After that the activity reports RESULT_OK and
 * finishes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.WearOSPasswordActivityComposable;

/**
 * Watch PIN screen by kind: 0 theme, 1 surface, 2 the form. A PIN of at least four digits, typed
 * twice, is stored encrypted with the account key; then the screen closes with RESULT_OK.
 */
public final class WearOSPasswordContent implements TwoArgFunction {
    /**
     * Serves as the Context for strings and preferences, and is also the screen that gets finished
     * on save.
     */
    public final WearOSPasswordActivityComposable activity;
    public final byte kind;

    public WearOSPasswordContent(WearOSPasswordActivityComposable activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        // Any kind other than 0 or 1 falls through to the default branch and draws the form.
        switch (this.kind) {
            case 0:
                AppTheme.render(false, false, ComposableLambdas.create(-1588497317, new WearOSPasswordContent(this.activity, (byte) 1), host), host, 384);
                break;
            case 1:
                Layout2.render(null, null, ((ViewHolderState) host.consume(ThemeLocals.colors)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.create(1707427522, new WearOSPasswordContent(this.activity, (byte) 2), host), host, 12582912, 123);
                break;
            default:
                Context context = this.activity;
                // The field callbacks and the save lambda capture these same holders. Text typed
                // into a field is therefore what save later reads.
                MutableStateHolder pin = SecuritySettingsContent.rememberState(host, "");
                MutableStateHolder confirm = SecuritySettingsContent.rememberState(host, "");
                // Holds a string resource id as an Integer, or null when no message is shown. The
                // text below resolves it with getString.
                MutableStateHolder error = SecuritySettingsContent.rememberState(host, null);
                PlainWidgets.button(host, context.getString(R.string.view_back), new DispatchTask2(this.activity, (byte) 25));
                ComposablesKt.TitleText(context.getString(R.string.pref_wear_os_title_password_enabled), host, 0);
                PlainWidgets.field(host, context.getString(R.string.wear_pin_hint), (String) pin.getValue(), (Action2) v -> {
                    pin.setValue(v);
                    return UnitValue.INSTANCE;
                }, true);
                PlainWidgets.field(host, context.getString(R.string.wear_pin_confirm), (String) confirm.getValue(), (Action2) v -> {
                    confirm.setValue(v);
                    return UnitValue.INSTANCE;
                }, true);
                if (error.getValue() != null) {
                    PlainWidgets.text(host, context.getString((Integer) error.getValue()));
                }
                // Checks run in order, and only the first failure is shown. An empty PIN gives
                // "required". "12a" is three characters, so it gives "too short" before the digit
                // check runs. "123a" gives "not only numbers". "1234" with a confirmation of
                // "1235" gives "not matching".
                PlainWidgets.button(host, context.getString(R.string.login_button_save), (Callback) () -> {
                    String p = (String) pin.getValue();
                    if (p.isEmpty()) {
                        error.setValue(R.string.required);
                    } else if (p.length() < 4) {
                        error.setValue(R.string.password_is_too_short);
                    } else if (!p.matches("[0-9]+")) {
                        error.setValue(R.string.password_not_only_numbers);
                    } else if (!p.equals(confirm.getValue())) {
                        error.setValue(R.string.passwords_not_matching);
                    } else {
                        // The file is the package name followed by "_preferences", opened in
                        // private mode.
                        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                        // The encrypted PIN is stored under "wear_ccc4", the "wear_ccc4_pending"
                        // key is removed, and the enabled flag is set, all in one edit. commit
                        // writes synchronously, so the values are stored before the result goes
                        // back.
                        prefs.edit().putString("wear_ccc4", App.instance.requireEncryptKey().encrypt(3, p))
                                .remove("wear_ccc4_pending").putBoolean("wear_os_password_enabled4", true).commit();
                        // -1 is Activity.RESULT_OK, which tells the launcher that opened this
                        // screen that the PIN was saved.
                        this.activity.setResult(-1);
                        this.activity.finish();
                    }
                    return UnitValue.INSTANCE;
                });
                break;
        }
        return UnitValue.INSTANCE;
    }
}
