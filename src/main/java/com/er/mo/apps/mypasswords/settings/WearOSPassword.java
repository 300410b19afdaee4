/*
 * Reuses the login layout as a form for setting the Wear OS password. It hides the views it does
 * not need and relabels the action button as Save. Both the button and the keyboard's Done action
 * submit. Submitting validates the entry, stores an encrypted copy and a WearCrypto hash in
 * SettingsStore, sends a change notification and finishes with RESULT_OK. onCreate sets
 * RESULT_CANCELED first, so leaving any other way reports a cancel. The static load and save
 * helpers read and write the same stored values without opening the screen.
 */
package com.er.mo.apps.mypasswords.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import common.BaseActivity;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.UiHelper;
import com.er.mo.apps.mypasswords.shared.WearCrypto;
import com.google.android.material.textfield.TextInputEditText;

import data.SettingsStore;

public class WearOSPassword extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener
{
    private TextInputEditText passwordField = null;


    /**
     * Returns null when no password is set. Otherwise it decrypts the stored value with the app's
     * decryptor, and the argument 1 has to match the one savePassword passes to encrypt.
     */
    public static String loadStoredPassword(Context context)
    {
        SettingsStore store = new SettingsStore(context);

        if (store.isWearPasswordSet()) {
            return App.getInstance().getDecryptor().decrypt(store.getWearPassword(), 1);
        } else {
            return null;
        }
    }

    /**
     * Clears the previous error first, then applies the checks in order, and the first failure
     * sets its message and focus. For example, "123" fails the length check before the digit check
     * is reached, while "12a4" passes the length check and fails on digits.
     */
    private boolean validatePassword()
    {
        passwordField.setError(null);
        String psw1 = passwordField.getText().toString();

        if (TextUtils.isEmpty(psw1)) {
            passwordField.setError(getString(R.string.required));
            passwordField.requestFocus();
            return false;
        } else if (psw1.length() < 4) {
            passwordField.setError(getString(R.string.password_is_too_short));
            passwordField.requestFocus();
            return false;
        } else if (!psw1.matches("[0-9]+")) {
            passwordField.setError(getString(R.string.password_not_only_numbers));
            passwordField.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Stores a reversible encrypted copy and a one-way hash side by side. Nothing here validates
     * the value, so callers must pass a non-empty password, because hash returns null for an empty
     * one.
     */
    public static void savePassword(Context context, String password)
    {
        SettingsStore store = new SettingsStore(context);
        store.setWearPassword(App.getInstance().getEncryptor().encrypt(password, 1));
        store.setWearPasswordHash(WearCrypto.hash(password));
    }

    private void submitPassword()
    {
        if (validatePassword()) {
            savePassword(this, passwordField.getText().toString());
            // Replaces the RESULT_CANCELED set in onCreate. WearOSSettings turns its switch on
            // only when it sees this result.
            setResult(Activity.RESULT_OK, getIntent());
            // Uses the same notification string that WearOSSettings sends when the password is
            // turned off.
            UiHelper.notifyChange(this, "com.er.mo.apps.mypasswords.EXTRA_REFUQUJBUVVVBEQVR");
            finish();
        }
    }

    @Override
    public void onClick(View view) 
    {
        int id = view.getId();

        // The save button and the show-password icon share this listener and are told apart by
        // view id.
        if (id == R.id.activity_login_action_button) {
            submitPassword();
        } else if (id == R.id.activity_login_show_password) {
            UiHelper.togglePasswordVisibility(passwordField);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) 
    {
        registerActivity(WearOSPassword.class);

        super.onCreate(bundle);
        setContentView(R.layout.activity_login);

        // Hides the login-only parts of the shared layout. The hints and FAQ button use INVISIBLE,
        // so they keep their space in the layout.
        findViewById(R.id.activity_login_top_view).setVisibility(View.GONE);
        findViewById(R.id.activity_login_divider).setVisibility(View.GONE);
        findViewById(R.id.activity_login_password_strength_hint_1).setVisibility(View.INVISIBLE);
        findViewById(R.id.activity_login_password_strength_hint_2).setVisibility(View.INVISIBLE);
        passwordField = findViewById(R.id.activity_login_password_1);
        UiHelper.setupPasswordField(passwordField, com.google.android.material.textfield.TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        passwordField.setOnEditorActionListener(this);

        findViewById(R.id.activity_login_faq_button).setVisibility(View.INVISIBLE);

        Button button = findViewById(R.id.activity_login_action_button);
        button.setText(getString(R.string.menu_save));
        button.setOnClickListener(this);

        ImageView v = findViewById(R.id.activity_login_show_password);
        v.setOnClickListener(this);

        // This is the default result, so back or any exit without a successful save reports a
        // cancel.
        setResult(Activity.RESULT_CANCELED, getIntent());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) 
    {
        // Handles only the Done action. Returning false for other actions leaves them to the
        // field's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitPassword();
            return true;
        }
        return false;
    }
}
