/*
 * Builds the login screen from plain Android views inside a ScrollView: a password field, a
 * confirm field only when creating, an error line under each field, and a button. A click copies
 * the typed text into the state holders and hands them to PasswordFormValidator. The validated
 * password then goes through sessionRepo.submit. The result either unlocks the activity, shows the
 * wipe dialog, or puts a message under the password field. The error views are redrawn from the
 * holders by show, once after building and again after each submit.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.er.mo.apps.mypasswords.R;

/**
 * The login form: the master password, and when none is stored yet a second field to confirm a
 * new one. PasswordFormValidator checks the fields; LoginController sets or checks the password.
 */
public final class LoginContent implements Action2 {
    public final UpdateBase activity;
    public final SessionViewModel model;
    /**
     * When false, the confirm field and its error view stay null, and every use of them is guarded
     * by this flag.
     */
    public final boolean create;
    public final ScrollView root;
    public final EditText passwordField;
    public final TextView passwordErrorView;
    public final EditText confirmField;
    public final TextView confirmErrorView;
    /**
     * This is the form state that the validator reads and fills; the error holders keep string
     * resource ids, and null means no error.
     */
    public final MutableStateHolder password = (MutableStateHolder) MutableStates.of("");
    public final MutableStateHolder passwordError = (MutableStateHolder) MutableStates.of(null);
    public final MutableStateHolder confirm = (MutableStateHolder) MutableStates.of("");
    public final MutableStateHolder confirmError = (MutableStateHolder) MutableStates.of(null);

    public LoginContent(UpdateBase activity, SessionViewModel model, boolean create) {
        this.activity = activity;
        this.model = model;
        this.create = create;
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText(create ? R.string.login_title_new_password : R.string.login_title_password);
        column.addView(title);
        passwordField = field(column, R.string.login_hint_password);
        passwordErrorView = new TextView(activity);
        column.addView(passwordErrorView);
        if (create) {
            confirmField = field(column, R.string.login_hint_confirm);
            confirmErrorView = new TextView(activity);
            column.addView(confirmErrorView);
        } else {
            confirmField = null;
            confirmErrorView = null;
        }
        Button button = new Button(activity);
        button.setText(create ? R.string.login_button_save : R.string.login_button_unlock);
        button.setOnClickListener(v -> submit());
        column.addView(button);
        root = new ScrollView(activity);
        root.addView(column);
        // This first call hides both error lines, because the error holders start out null.
        show();
    }

    private EditText field(LinearLayout column, int hint) {
        EditText field = new EditText(activity);
        field.setHint(hint);
        // The password variation of the text class masks the typed characters.
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        column.addView(field);
        return field;
    }

    /** Copies the fields into the form state and runs the validator, which calls invoke on success. */
    public final void submit() {
        password.setValue(passwordField.getText().toString());
        // Old errors are cleared before validation, so a field fixed since the last try stops
        // showing its message. The show call below then draws whatever the validator set.
        passwordError.setValue(null);
        if (create) {
            confirm.setValue(confirmField.getText().toString());
            confirmError.setValue(null);
        }
        new PasswordFormValidator(create, this, password, passwordError, confirm, confirmError).invoke();
        // This call also runs after invoke has finished, so a message that invoke put into
        // passwordError appears on the same click.
        show();
    }

    /** The validated password goes to the controller; a message comes back unless the session began. */
    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Integer message = model.sessionRepo.submit(model, text);
        // A null message means the session has begun, so the activity is told with the password as
        // typed.
        if (message == null) {
            activity.onUnlocked(text);
        } else if (message == R.string.dialog_msg_app_data_erased) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.dialog_title_self_destruct)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener(d -> activity.setUp(true))
                    .show();
        } else {
            // The rejected password is cleared so the next try starts with an empty field.
            passwordField.setText("");
            passwordError.setValue(message);
        }
        return Unit.INSTANCE;
    }

    private void show() {
        showError(passwordErrorView, (Integer) passwordError.getValue());
        if (create) {
            showError(confirmErrorView, (Integer) confirmError.getValue());
        }
    }

    private static void showError(TextView view, Integer message) {
        if (message == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(message);
            view.setVisibility(View.VISIBLE);
        }
    }
}
