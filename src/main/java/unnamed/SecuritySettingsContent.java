/*
 * Builds the security settings screen in three nested layers chosen by kind. Kind 0 wraps the app
 * theme around a kind 1 instance, which lays a surface in the theme's surface colour around a kind
 * 2 instance, which draws the rows. Each row starts from a SharedPreferences value and keeps a
 * remembered state, and every edit writes to both. rememberState passes no key, so each remembered
 * value is matched by call order, and the rows and their states must be created in the same order
 * on every pass.
 */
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

    /**
     * Prefs seed the state only on the first pass; after that the remembered state is shown. A
     * toggle writes the preference first, then updates the state so the row redraws.
     */
    private static void switchRow(UiHost host, SharedPreferences prefs, String title, String key, boolean def) {
        MutableStateHolder state = rememberState(host, prefs.getBoolean(key, def));
        PlainWidgets.switchRow(host, title, (Boolean) state.getValue(), (Action2) on -> {
            prefs.edit().putBoolean(key, (Boolean) on).apply();
            state.setValue(on);
            return UnitValue.INSTANCE;
        });
    }

    /**
     * Turning fingerprint unlock on needs a device that can authenticate (otherwise EventUploader
     * tells why) and the master password, which is verified and stored as the biometric copy, as
     * one step under the verifier's lock. Turning it off deletes the copy.
     */
    private void fingerprintRow(UiHost host, SharedPreferences prefs) {
        Context context = this.activity;
        // The three states (stored flag, dialog open, typed password) are always created in this
        // order, even when the dialog is closed, so call positions stay stable.
        MutableStateHolder state = rememberState(host, prefs.getBoolean("security_fingerprint", false));
        MutableStateHolder asking = rememberState(host, Boolean.FALSE);
        MutableStateHolder password = rememberState(host, "");
        // The switch also shows on while the dialog is asking, so it does not snap back to off
        // before the password is confirmed.
        PlainWidgets.switchRow(host, context.getString(R.string.pref_security_fingerprint), (Boolean) state.getValue() || (Boolean) asking.getValue(), (Action2) on -> {
            if (!(Boolean) on) {
                prefs.edit().putBoolean("security_fingerprint", false).apply();
                new MasterPasswordVerifier(context).deleteBiometricKey();
                state.setValue(false);
            } else if (new EventUploader(this.activity, null).canAuthenticate()) {
                // Clears text left over from an earlier attempt before the dialog opens.
                password.setValue("");
                asking.setValue(true);
            }
            return UnitValue.INSTANCE;
        });
        if (!(Boolean) asking.getValue()) {
            return;
        }
        // Cancel only closes the dialog; the stored flag is still false, so the switch shows off
        // again.
        Callback cancel = () -> {
            asking.setValue(false);
            return UnitValue.INSTANCE;
        };
        ItemSource confirm = new ItemSource(0, false, (BiCallback) (c, ch) -> {
            PlainWidgets.button((UiHost) c, context.getString(R.string.login_button_unlock), (Callback) () -> {
                // CameraCoroutine kind 15 verifies the password and stores the biometric copy as one step.
                PasswordCheckResult result = ((String) password.getValue()).isEmpty() ? PasswordCheckResult.WRONG
                        : (PasswordCheckResult) new CameraCoroutine(context, password.getValue(), null, (byte) 15).invoke(null, null);
                // Only CORRECT turns the flag on. An empty password counts as WRONG without
                // running the check.
                if (result == PasswordCheckResult.CORRECT) {
                    prefs.edit().putBoolean("security_fingerprint", true).apply();
                    state.setValue(true);
                    asking.setValue(false);
                } else {
                    // On a wrong password the dialog stays open so the user can retry.
                    ClientUtils.showToast(context, R.string.password_not_correct);
                }
                return UnitValue.INSTANCE;
            });
            return UnitValue.INSTANCE;
        });
        ItemSource field = new ItemSource(0, false, (BiCallback) (c, ch) -> {
            PlainWidgets.field((UiHost) c, context.getString(R.string.login_hint_password), (String) password.getValue(), (Action2) text -> {
                password.setValue(text);
                return UnitValue.INSTANCE;
            }, true);
            return UnitValue.INSTANCE;
        });
        Dialogs.popup(cancel, confirm, null, null, null, Ui.textLambda(R.string.login_title_password), field, null, null, null, null, null, host, 0, 0, 0);
    }

    /**
     * Returns the state remembered at this call position, creating it from initial on the first
     * pass; EmptyMarker.EMPTY marks a slot with nothing stored yet. Later values of initial are
     * ignored, so a preference changed elsewhere is not picked up while the state lives.
     */
    static MutableStateHolder rememberState(UiHost host, Object initial) {
        Object remembered = host.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = MutableStates.create(initial);
            host.updateRememberedValue(remembered);
        }
        return (MutableStateHolder) remembered;
    }

    private static void valueRow(UiHost host, SharedPreferences prefs, String title, String key) {
        // A missing key shows and is treated as "0".
        MutableStateHolder state = rememberState(host, prefs.getString(key, "0"));
        PlainWidgets.field(host, title, (String) state.getValue(), (Action2) value -> {
            // Only whole numbers are stored: the readers parse the value as a number.
            String digits = ((String) value).replaceAll("[^0-9]", "");
            // For example, "1a2" stores "12", while "ab" has no digits and stores "0".
            prefs.edit().putString(key, digits.isEmpty() ? "0" : digits).apply();
            // The state holds the digits even when empty, not the stored "0", so the user can
            // clear the field while typing.
            state.setValue(digits);
            return UnitValue.INSTANCE;
        }, false);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        switch (this.kind) {
            case 0:
                // Kind 0 hands its content to a kind 1 instance of this class.
                AppTheme.render(false, false, ComposableLambdas.create(1210556409, new SecuritySettingsContent(this.activity, (byte) 1), host), host, 384);
                break;
            case 1:
                // Kind 1 hands its content to a kind 2 instance; the surface takes its colour from
                // the theme's colours local.
                Layout2.render(null, null, ((ViewHolderState) host.consume(ThemeLocals.colors)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.create(-240148800, new SecuritySettingsContent(this.activity, (byte) 2), host), host, 12582912, 123);
                break;
            default:
                // Kind 2, and any other kind, draws the rows, in the order the remembered states
                // depend on.
                Context context = this.activity;
                SharedPreferences prefs = new PreferenceStore(context).prefs;
                PlainWidgets.button(host, context.getString(R.string.view_back), new DispatchTask2(this.activity, (byte) 0));
                ComposablesKt.TitleText(context.getString(R.string.settings_security), host, 0);
                switchRow(host, prefs, context.getString(R.string.pref_security_auto_exit), "security_auto_exit3", true);
                fingerprintRow(host, prefs);
                switchRow(host, prefs, context.getString(R.string.pref_security_stay_awake), "security_stay_awake3", true);
                valueRow(host, prefs, context.getString(R.string.pref_security_clipboard_clear), "security_clipboard_clear3");
                valueRow(host, prefs, context.getString(R.string.pref_security_self_destruct), "security_self_destruct3");
                PlainWidgets.button(host, context.getString(R.string.pref_security_change_password), (Callback) () -> {
                    // The password change screen is started as its own activity through an
                    // explicit intent.
                    context.startActivity(new Intent(context, com.er.mo.apps.mypasswords.settings.ChangePasswordActivityComposable.class));
                    return UnitValue.INSTANCE;
                });
                break;
        }
        return UnitValue.INSTANCE;
    }
}
