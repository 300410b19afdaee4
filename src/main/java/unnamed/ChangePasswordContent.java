/*
 * Builds the change-password screen as three nested composable lambdas that differ only in kind:
 * kind 0 puts a kind 1 instance inside the app theme, and kind 1 puts a kind 2 instance on a
 * surface. Kind 2 keeps the new password, its repetition and each field's error in states
 * remembered by the composition. It reads the view model's uiState on every recomposition and
 * turns a newly arrived result into an error on the current-password field.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.ChangePasswordActivityComposable;

/**
 * Change-password screen by kind: 0 theme, 1 surface, 2 the form: the current password, the new one
 * and its repetition (checked by PasswordFormValidator), then the change button. The view model runs
 * the change; a wrong current password is shown at its field, and the screen closes once changed.
 */
public final class ChangePasswordContent implements TwoArgFunction {
    /**
     * Indexed by PasswordChangeResult.ordinal(), so it needs one entry per constant, in
     * declaration order. A 0 entry means no field error and no toast. For example, ordinal 1 maps
     * to password_not_correct, while ordinals 0 and 5 mark nothing.
     */
    static final int[] RESULT_MESSAGES = {0, R.string.password_not_correct, R.string.login_newer_version, R.string.login_damaged,
            R.string.login_change_unfinished, 0};

    public final ChangePasswordActivityComposable activity;
    public final boolean numericKeyboard;
    /**
     * Selects the level that invoke renders; any value other than 0 or 1 falls to the default
     * branch and renders the form.
     */
    public final byte kind;

    public ChangePasswordContent(ChangePasswordActivityComposable activity, boolean numericKeyboard, byte kind) {
        this.activity = activity;
        this.numericKeyboard = numericKeyboard;
        this.kind = kind;
    }

    /** A password field whose edits clear its error; the error, if any, is shown below it. */
    private static void field(UiHost host, Context context, int label, MutableStateHolder value, MutableStateHolder error) {
        // The edit callback writes the text and then clears the error, so a stale message
        // disappears as soon as the user types.
        PlainWidgets.field(host, context.getString(label), (String) value.getValue(), (Action2) text -> {
            value.setValue(text);
            error.setValue(null);
            return UnitValue.INSTANCE;
        }, true);
        // An error is held as an Integer string resource id and is null when the field has none.
        if (error.getValue() != null) {
            PlainWidgets.text(host, context.getString((Integer) error.getValue()));
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        switch (this.kind) {
            case 0:
                AppTheme.render(false, false, ComposableLambdas.create(-1620466139, new ChangePasswordContent(this.activity, this.numericKeyboard, (byte) 1), host), host, 384);
                break;
            case 1:
                Layout2.render(null, null, ((ViewHolderState) host.consume(ThemeLocals.colors)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.create(1131420690, new ChangePasswordContent(this.activity, this.numericKeyboard, (byte) 2), host), host, 12582912, 123);
                break;
            default:
                Context context = this.activity;
                // The current password lives in the view model, while the new password and its
                // repetition exist only in this composition's remembered states.
                ChangePasswordViewModel viewModel = this.activity.getViewModel();
                MutableStateHolder oldError = SecuritySettingsContent.rememberState(host, null);
                MutableStateHolder newPassword = SecuritySettingsContent.rememberState(host, "");
                MutableStateHolder newError = SecuritySettingsContent.rememberState(host, null);
                MutableStateHolder repeat = SecuritySettingsContent.rememberState(host, "");
                MutableStateHolder repeatError = SecuritySettingsContent.rememberState(host, null);
                // Holds the last result already handled, so a recomposition that sees the same
                // result does not set the error or show the toast a second time.
                MutableStateHolder shown = SecuritySettingsContent.rememberState(host, null);
                ChangePasswordUiState ui = (ChangePasswordUiState) viewModel.uiState.getValue();
                // The result is compared by identity, which is enough for enum constants.
                if (ui.result != null && ui.result != shown.getValue()) {
                    // Each failure marks the current password's field once (NOT_CHANGED has had
                    // its toast from the task).
                    shown.setValue(ui.result);
                    if (RESULT_MESSAGES[ui.result.ordinal()] != 0) {
                        oldError.setValue(RESULT_MESSAGES[ui.result.ordinal()]);
                        ClientUtils.showToast(context, R.string.toast_master_password_not_updated);
                    }
                }
                // CameraCoroutine kind 4, once per result: changed closes the screen, any other result is cleared.
                Effects.launch(new CameraCoroutine(this.activity, viewModel.uiState, null, (byte) 4), host, ui.result);
                ComposablesKt.TitleText(context.getString(R.string.pref_security_change_password), host, 0);
                field(host, context, R.string.change_password_old, viewModel.oldPassword, oldError);
                field(host, context, R.string.change_password_new, newPassword, newError);
                field(host, context, R.string.change_password_repeat, repeat, repeatError);
                // The validator checks the new password and its repetition and calls this action
                // only with an accepted new password. An empty current password is then flagged as
                // required, and the change is not started.
                PasswordFormValidator validator = new PasswordFormValidator(true, (Action2) password -> {
                    String old = (String) viewModel.oldPassword.getValue();
                    if (old.isEmpty()) {
                        oldError.setValue(R.string.required);
                    } else {
                        // Clearing shown lets a repeat of the previous failure count as new.
                        // Without this, a second identical wrong password would match shown and
                        // leave the field unmarked.
                        shown.setValue(null);
                        viewModel.change(old, (String) password);
                    }
                    return UnitValue.INSTANCE;
                }, newPassword, newError, repeat, repeatError);
                // While a change runs, the button is replaced by text, so no second change can be
                // started from here. viewModel.change also returns early while loading.
                if (ui.loading) {
                    PlainWidgets.text(host, context.getString(R.string.change_password_running));
                } else {
                    PlainWidgets.button(host, context.getString(R.string.change_password_button), validator);
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
