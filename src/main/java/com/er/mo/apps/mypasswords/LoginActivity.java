/*
 * Serves as both the first-run screen that sets the master password and the login screen that
 * checks it. onResume decides the mode: with no stored password, showSetup reveals a confirmation
 * field, and a non-null confirmField is what makes submit save the password instead of checking
 * it. Login can finish through submit, an auto-login text watcher, or biometrics started directly
 * or after UiHelper.requestUnlock; each success goes through openNavigation. Failed submits count
 * down a self-destruct budget stored in the unlock_attempts preferences, and reaching zero wipes
 * the password, settings and two database files.
 */
package com.er.mo.apps.mypasswords;

import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import biometric.BiometricHelper;
import biometric.BiometricListener;
import common.BaseActivity;
import common.DialogHelper;
import common.PasswordStore;
import common.PasswordStrengthHelper;

import com.google.android.material.textfield.TextInputEditText;

import m.i.n.SplashScreen;

public class LoginActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener, BiometricListener {

    private TextInputEditText passwordField = null;
    private TextInputEditText confirmField = null;
    private PasswordStrengthHelper strengthHelper = null;
    private PasswordStore passwordStore = null;
    private MenuItem keyboardMenuItem = null;
    private TextWatcher passwordWatcher = null;
    /**
     * Zero means self-destruct is off. Loaded in onCreate, from the unlock_attempts file while a
     * count is under way, else from settings.
     */
    private int remainingAttempts = 0;

    /**
     * Used when requestUnlock defers: success posts startBiometric to the current thread's message
     * queue rather than calling it inside the callback, and failure closes the screen after a 100
     * ms delay.
     */
    private final UiHelper.Listener callback = new UiHelper.Listener() {
        @Override
        public void onSuccess() {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    startBiometric();
                }
            });
        }

        @Override
        public void onFailure() {
            // Close the login activity
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 100);
        }
    };

    /**
     * Checks run in a fixed order and stop at the first problem, marking the field at fault: empty
     * first password, first password under 4 characters, then for setup an empty, short or
     * different confirmation. For example, "abc" fails as too short, and "abcd" with confirmation
     * "abce" fails as not matching.
     */
    private void submit() {
        final String pw1 = passwordField.getText().toString();
        final String pw2 = confirmField != null ? confirmField.getText().toString() : null;

        if (UiHelper.isEmpty(pw1)) {
            passwordField.setError(getString(R.string.required));
            passwordField.requestFocus();
            return;
        }

        if (pw1.length() < 4) {
            passwordField.setError(getString(R.string.password_is_too_short));
            passwordField.requestFocus();
            return;
        }

        if (confirmField != null) {
            if (UiHelper.isEmpty(pw2)) {
                confirmField.setError(getString(R.string.required));
                confirmField.requestFocus();
                return;
            }

            if (pw2.length() < 4) {
                confirmField.setError(getString(R.string.password_is_too_short));
                confirmField.requestFocus();
                return;
            }

            if (!pw1.equals(pw2)) {
                confirmField.setError(getString(R.string.passwords_not_matching));
                confirmField.requestFocus();
                return;
            }
        }

        if (confirmField != null) {
            // Set password
            passwordStore.setPassword(pw1, false);
            openNavigation(pw1);
        } else {
            // Login
            if (passwordStore.checkPassword(pw1)) {
                // Password OK!
                openNavigation(pw1);
            } else {
                // Counting happens only here, so auto-login checks in the text watcher never use
                // up the budget. With a budget of 3, wrong passwords store 2, then 1, and the
                // third reaches 0 and wipes; commit writes synchronously, so the lowered count is
                // on disk before the next try.
                if (remainingAttempts > 0) {
                    // Self-destruct once the allowed failed attempts are used up
                    remainingAttempts--;
                    getSharedPreferences("unlock_attempts", MODE_PRIVATE).edit().putInt("remaining_attempts", remainingAttempts).commit();
                    if (remainingAttempts == 0) {
                        selfDestruct();
                        return;
                    }
                }

                // Reached on a wrong password whenever the wipe was not triggered, including when
                // the budget is 0 and counting is off.
                clearFields();
                passwordField.setError(getString(R.string.password_not_correct));
                passwordField.requestFocus();
            }
        }
    }

    /**
     * Erases local state before the dialog appears, so the data is gone even if the dialog is
     * never answered.
     */
    private void selfDestruct() {

        // Remove existing password immediately
        passwordField.setError(null);
        passwordField.setText("");
        passwordStore.clear();
        settings.clear();
        // Removing the counter means any later start reads the budget from settings again.
        getSharedPreferences("unlock_attempts", MODE_PRIVATE).edit().remove("remaining_attempts").commit();
        // The two database files are deleted by name alongside the preferences.
        getDatabasePath("maessostrdsworagessafe").delete();
        getDatabasePath("tsttvooieryskcndcisafe").delete();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.s(getString(R.string.dialog_title_self_destruct));
        builder.h(getString(R.string.dialog_msg_app_data_erased));
        builder.o(getString(R.string.dialog_button_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // clearApplicationUserData also removes whatever the earlier steps left, and the
                // system stops the app as part of it.
                ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                am.clearApplicationUserData();
            }
        });
        builder.m(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            finish();
            }
        });
        builder.d(false);
        AlertDialog dialog = builder.a();
        dialog.show();
    }

    private void clearFields() {
        passwordField.setText("");
        if (confirmField != null) {
            confirmField.setText("");
        }
    }

    private void openNavigation(String password) {
        // A successful unlock ends any countdown, so the next failure starts again from the
        // settings value.
        getSharedPreferences("unlock_attempts", MODE_PRIVATE).edit().remove("remaining_attempts").commit();
        // Provide password to the app
        App.getInstance().setPassword(password);

        final Intent intent = new Intent(this, NavigationActivity.class);
        // The navigation screen replaces this one, and finish keeps login out of the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void startBiometric() {
        // prepareBiometric runs before authenticate, and this activity is the BiometricListener
        // that receives onBiometricSuccess.
        if (settings.isBiometricEnabled() && BiometricHelper.isAvailable(this)) {
            // Biometric setting is enabled and hardware is present
            // Therefore unlocking may be done by biometric
            prepareBiometric();
            new BiometricHelper(this, this).authenticate();
        }
    }

    private void watchPassword() {
        // onResume can call this many times, so the old watcher is removed first to avoid stacking
        // duplicates; it stays removed when auto-login is off.
        if (passwordWatcher != null) {
            passwordField.removeTextChangedListener(passwordWatcher);
            passwordWatcher = null;
        }
        if (settings.isAutoLoginEnabled()) {
            passwordField.addTextChangedListener(passwordWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                    String password = sequence.toString();
                    // Every edit from 4 characters up posts a check, and the first match opens
                    // navigation without pressing the button; a wrong guess here sets no error.
                    if (password.length() >= 4) {
                        // See if password is correct
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (passwordStore.checkPassword(password)) {
                                    // Password OK!
                                    openNavigation(password);
                                }
                            }
                        });
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
    }

    private void showSetup() {
        View msg1View = findViewById(R.id.activity_login_welcome_msg);
        msg1View.setVisibility(View.VISIBLE);

        View formView = findViewById(R.id.activity_login_nested_view_2);
        formView.setVisibility(View.VISIBLE);

        // Only show first hint
        View hintView = findViewById(R.id.activity_login_password_strength_hint_2);
        hintView.setVisibility(View.INVISIBLE);
        // Assigning confirmField switches submit, onClick and clearFields into setup handling.
        confirmField = findViewById(R.id.activity_login_password_2);
        confirmField.setOnEditorActionListener(this);

        hintView = (FrameLayout) findViewById(R.id.activity_login_password_strength_hint_1);
        hintView.setVisibility(View.VISIBLE);
        strengthHelper.attach(passwordField, hintView.findViewById(R.id.password_strength_hint_text_view));

        Button button = findViewById(R.id.activity_login_action_button);
        button.setText(R.string.menu_save);
    }

    @Override
    public void onBiometricSuccess() {
        final String password = passwordStore.getStoredPassword();
        // A missing stored password turns biometrics off so later starts stop offering it, and the
        // message is skipped if the activity is already finishing.
        if (password == null) {
            settings.setBiometricEnabled(false);
            if (!isFinishing()) {
                DialogHelper.showMessage(this, R.string.dialog_msg_biometric_keystore_error);
            }
        } else {
            // We do have the password! All is set
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    openNavigation(password);
                }
            });
        }
    }

    @Override
    public void onClick(View senderView) {
        final int viewId = senderView.getId();
        if (viewId == R.id.activity_login_faq_button) {
            // Open FAQ web site
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-help.example/faq")));
            } catch (Exception ex) {
                UiHelper.showToast(this, R.string.toast_no_browser);
            }
        } else if (viewId == R.id.activity_login_action_button) {
            submit();
        } else if (viewId == R.id.activity_login_show_password) {
            // Both fields are toggled together so they keep the same visibility.
            UiHelper.togglePasswordVisibility(passwordField);
            if (confirmField != null) {
                UiHelper.togglePasswordVisibility(confirmField);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SplashScreen.onCreate(this);
        setActivityClass(LoginActivity.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Without an App instance the activity recreates itself and ends the process, returning
        // before any view is wired.
        if (App.getInstance() == null) {
            recreate();
            System.exit(0);
            return;
        }

        strengthHelper = new PasswordStrengthHelper(this);
        // A count under way is kept across creations; a correct password or the wipe ends it.
        remainingAttempts = getSharedPreferences("unlock_attempts", MODE_PRIVATE).getInt("remaining_attempts", settings.getSelfDestructAttempts());

        // Setup default view and initialize elements holding the password(s)
        passwordField = findViewById(R.id.activity_login_password_1);

        // Buttons
        View faqButton = findViewById(R.id.activity_login_faq_button);
        faqButton.setOnClickListener(this);
        View actionButton = findViewById(R.id.activity_login_action_button);
        actionButton.setOnClickListener(this);
        View fieldText = findViewById(R.id.activity_login_show_password);
        fieldText.setOnClickListener(this);

        // Decide next action
        decideNextAction();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_login, menu);

        // Keyboard icon
        keyboardMenuItem = menu.findItem(R.id.id_menu_login_action_keyboard);
        // Passes false here and true on the menu tap in onOptionsItemSelected.
        UiHelper.updateKeyboardToggle(settings, passwordField, confirmField, null, keyboardMenuItem, false);

        return true;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the done action submits; other actions return false so the system handles them.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submit();
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.id_menu_login_action_keyboard) {
            UiHelper.updateKeyboardToggle(settings, passwordField, confirmField, null, keyboardMenuItem, true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        passwordStore = new PasswordStore(this);
        // The mode is decided on every resume from a fresh PasswordStore, so the stored state is
        // read again each time.
        if (!passwordStore.hasPassword()) {
            showSetup();
        } else {
            watchPassword();
            // When requestUnlock returns true, the callback decides later whether biometrics
            // start; otherwise they start here.
            if (UiHelper.requestUnlock(this, settings, callback)) {
                // The callback continues once unlocking is done
            } else {
                startBiometric();
            }
        }
        // Runs in both modes, so each return to the screen starts with empty fields.
        clearFields();
    }
}
