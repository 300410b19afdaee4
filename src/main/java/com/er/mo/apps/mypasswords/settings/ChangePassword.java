/*
 * Changes the master password by reusing the login layout. onCreate hides the login-only views,
 * shows the second and third password fields and ties a strength meter to the new-password field.
 * The action button or the Done key on the confirm field runs submitPasswordChange. It checks the
 * old password, then the new pair, then hands old and new keys to
 * DatabaseManager.changeMasterPassword and updates the stored, in-memory and Wear copies. When
 * enabled, biometric success fills the old-password field from MasterPasswordStore. Once
 * validation passes, the activity finishes whether the update worked or threw.
 */
package com.er.mo.apps.mypasswords.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import biometric.BiometricCallback;
import biometric.BiometricHelper;

import common.BaseActivity;
import common.MasterPasswordStore;
import common.PasswordStrengthMeter;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.UiHelper;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import crypto.PasswordKey;

import data.DatabaseManager;

public class ChangePassword extends BaseActivity implements BiometricCallback, View.OnClickListener, TextView.OnEditorActionListener
{
	private TextInputEditText oldPasswordField = null;
	private TextInputEditText newPasswordField = null;
	private TextInputEditText confirmPasswordField = null;
	private PasswordStrengthMeter passwordStrength = null;
	/**
	 * Holds the saved master password: it verifies the old one, fills it after biometric success
	 * and saves the new one.
	 */
	private MasterPasswordStore passwordStore = null;
	private MenuItem keyboardMenuItem = null;
	
	@Override
	public void onAuthenticated()
	{
		// Fills in the old password so the user only types the new pair.
		oldPasswordField.setText(passwordStore.getStoredPassword());
		newPasswordField.setError(null);
		newPasswordField.requestFocus();
	}
	
	private boolean validateNewPasswords()
	{
		boolean missingData = false;

		// Reset errors
		newPasswordField.setError(null);
		confirmPasswordField.setError(null);

		// Store values at the time of the attempt
		String password1 = newPasswordField.getText().toString();
		String password2 = confirmPasswordField.getText().toString();

		View focusView = null;

		// Check for empty password
		if (TextUtils.isEmpty(password1))
		{
			newPasswordField.setError(getString(R.string.required));
			focusView = newPasswordField;
			missingData = true;
		}
		else if (password1.length() < 4)
		{
			newPasswordField.setError(getString(R.string.password_is_too_short));
			focusView = newPasswordField;
			missingData = true;
		}

		// Check for empty password
		if (!missingData && TextUtils.isEmpty(password2))
		{
			confirmPasswordField.setError(getString(R.string.required));
			focusView = confirmPasswordField;
			missingData = true;
		}
		else if (!missingData && password2.length() < 4)
		{
			confirmPasswordField.setError(getString(R.string.password_is_too_short));
			focusView = confirmPasswordField;
			missingData = true;
		}

		if (!missingData && !password1.equals(password2))
		{
			confirmPasswordField.setError(getString(R.string.passwords_not_matching));
			focusView = confirmPasswordField;
			missingData = true;
		}

		// Every branch that sets missingData also sets focusView, so it is non-null here.
		if (missingData)
		{
			focusView.requestFocus();
			passwordStrength.reset();
		}

		return !missingData;
	}

	private boolean validateOldPassword()
	{
		boolean missingData = false;

		// Reset errors
		oldPasswordField.setError(null);

		// Store values at the time of the attempt
		String password = oldPasswordField.getText().toString();

		View focusView = null;

		// Check for empty password
		if (TextUtils.isEmpty(password))
		{
			oldPasswordField.setError(getString(R.string.required));
			focusView = oldPasswordField;
			missingData = true;
		}
		else if (password.length() < 4)
		{
			oldPasswordField.setError(getString(R.string.password_is_too_short));
			focusView = oldPasswordField;
			missingData = true;
		}

		// check for valid password
		if (!missingData && !passwordStore.verify(password))
		{
			oldPasswordField.setError(getString(R.string.password_not_correct));
			focusView = oldPasswordField;
			missingData = true;
		}

		if (missingData)
		{
			focusView.requestFocus();
			passwordStrength.reset();
		}

		return !missingData;
	}

	@Override
	public void onClick(View view)
	{
		switch(view.getId())
		{
			case R.id.activity_login_action_button:
				submitPasswordChange();
				break;
			case R.id.activity_login_show_password:
				// All three fields toggle together, so they stay in the same visible or hidden
				// state.
				UiHelper.togglePasswordVisibility(oldPasswordField);
				UiHelper.togglePasswordVisibility(newPasswordField);
				UiHelper.togglePasswordVisibility(confirmPasswordField);
				break;
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		if (actionId == EditorInfo.IME_ACTION_DONE)
		{
			submitPasswordChange();
			return true;
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		initActivity(ChangePassword.class);
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_login);

		passwordStore = new MasterPasswordStore(this);
		passwordStrength = new PasswordStrengthMeter(this);

		findViewById(R.id.activity_login_top_view).setVisibility(View.GONE);
		findViewById(R.id.activity_login_divider).setVisibility(View.GONE);
		findViewById(R.id.activity_login_nested_view_2).setVisibility(View.VISIBLE);
		findViewById(R.id.activity_login_nested_view_3).setVisibility(View.VISIBLE);
		
		TextInputLayout passwordInputHint1 = (TextInputLayout) findViewById(R.id.activity_login_text_input_layout_1);
		passwordInputHint1.setHint(getString(R.string.change_mp_old_master_password));

		TextInputLayout passwordInputHint2 = (TextInputLayout) findViewById(R.id.activity_login_text_input_layout_2);
		passwordInputHint2.setHint(getString(R.string.change_mp_new_master_password));

		TextInputLayout passwordInputHint3 = (TextInputLayout) findViewById(R.id.activity_login_text_input_layout_3);
		passwordInputHint3.setHint(getString(R.string.change_mp_new_master_password));
		
		oldPasswordField = (TextInputEditText) findViewById(R.id.activity_login_password_1);
		newPasswordField = (TextInputEditText) findViewById(R.id.activity_login_password_2);
		confirmPasswordField = (TextInputEditText) findViewById(R.id.activity_login_password_3);

		// Only the confirm field gets this listener, so Done submits only from there.
		confirmPasswordField.setOnEditorActionListener(this);

		FrameLayout passwordStrengthHint2 = (FrameLayout) findViewById(R.id.activity_login_password_strength_hint_2);
		passwordStrengthHint2.setVisibility(View.VISIBLE);
		passwordStrength.attach(newPasswordField, (TextView) passwordStrengthHint2.findViewById(R.id.password_strength_hint_text_view));

		// Hints 1 and 3 are made invisible rather than gone, so they keep their layout space.
		findViewById(R.id.activity_login_password_strength_hint_1).setVisibility(View.INVISIBLE);
		findViewById(R.id.activity_login_password_strength_hint_3).setVisibility(View.INVISIBLE);

		findViewById(R.id.activity_login_faq_button).setVisibility(View.INVISIBLE);
		
		Button actionButton = (Button) findViewById(R.id.activity_login_action_button);
		actionButton.setText(getString(R.string.button_update));
		actionButton.setOnClickListener(this);

		ImageView showPasswordButton = (ImageView) findViewById(R.id.activity_login_show_password);
		showPasswordButton.setOnClickListener(this);

		// The biometric prompt starts at creation only when both the preference and the device
		// allow it.
		if (preferences.isBiometricEnabled())
		{
			if (BiometricHelper.isAvailable(this)) new BiometricHelper(this, this).authenticate();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);

		getMenuInflater().inflate(R.menu.menu_login, menu);
		
		keyboardMenuItem = menu.findItem(R.id.id_menu_login_action_keyboard);
		// The saved keyboard mode is applied with false here; the menu item handler passes true.
		UiHelper.updateKeyboardMode(preferences, oldPasswordField, newPasswordField, confirmPasswordField, keyboardMenuItem, false);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.id_menu_login_action_keyboard:
				UiHelper.updateKeyboardMode(preferences, oldPasswordField, newPasswordField, confirmPasswordField, keyboardMenuItem, true);
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	private void storeCredentials(String oldPassword, String newPassword)
	{
		// Old and new passwords become PasswordKey objects with different first arguments. Any
		// exception from changeMasterPassword reaches the catch in submitPasswordChange.
		PasswordKey b1 = new PasswordKey(2, oldPassword);
		PasswordKey b2 = new PasswordKey(1, newPassword);
		DatabaseManager.getInstance().changeMasterPassword(this, b1, b2);
	}
	
	private void submitPasswordChange()
	{
		// The new fields are validated only after the old password passes, so only one set of
		// errors shows at a time.
		if (!validateOldPassword())
		{
			return;
		}

		if (!validateNewPasswords())
		{
			return;
		}

		String oldPassword = oldPasswordField.getText().toString();
		String newPassword = newPasswordField.getText().toString();
		
		// Read before any change and saved back after the update, so the Wear value is the one
		// held beforehand.
		String previousWearPassword = WearOSPassword.loadStoredPassword(this);
		
		try
		{
			storeCredentials(oldPassword, newPassword);

			// The store and App are updated only after changeMasterPassword returns without
			// throwing.
			passwordStore.save(newPassword, preferences.isBiometricEnabled());
			App.getInstance().setMasterPassword(newPassword);
			
			WearOSPassword.savePassword(this, previousWearPassword);
			
			UiHelper.sendAction(this, "com.er.mo.apps.mypasswords.EXTRA_REFUQUJBUVVVBEQVR");
			UiHelper.showToast(this, R.string.toast_master_password_updated);
		}
		catch (Exception e)
		{
			UiHelper.showToast(this, R.string.toast_master_password_not_updated);
		}
		
		// Reached after both the success and the failure toast, closing the screen either way.
		this.finish();
	}
}
