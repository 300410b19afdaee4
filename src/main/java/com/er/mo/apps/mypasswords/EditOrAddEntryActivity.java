/*
 * Edits an existing password entry or creates a new one, using six text fields and an action bar
 * color. A boolean intent extra picks the mode: when true, the entry comes from the intent and
 * prefills the form; otherwise the form starts empty. Any text change or color pick sets modified.
 * Back or Up then calls saveOrDiscard, which updates or inserts only when the title is non-empty
 * and something changed. The window is marked secure and keeps the screen on. The password field
 * can be filled with a random string and has a show icon whose visibility follows SettingsStore.
 */
package com.er.mo.apps.mypasswords;

import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.er.mo.apps.mypasswords.data.EntryRepository;
import com.er.mo.apps.mypasswords.data.SettingsStore;
import com.er.mo.apps.mypasswords.settings.DatabaseSettings;
import com.er.mo.libs.colorpicker.ColorPickerDialog;
import com.er.mo.libs.colorpicker.ColorPickerListener;
import com.er.mo.libs.logging.EntryLogger;

import java.security.SecureRandom;

/**
 * Activity used for adding/editing {@link com.er.mo.apps.mypasswords.PasswordEntry} instances.
 * */
public class EditOrAddEntryActivity extends Activity implements TextWatcher,
        View.OnClickListener, View.OnFocusChangeListener, ColorPickerListener {

    /**
     * Fragment manager tag under which the color picker dialog is shown.
     */
    private static final String COLOR_PICKER_TAG = new String("colorpicker");
    private boolean editing = false;
    /**
     * Set only in edit mode; updateEntry reuses its id.
     */
    private PasswordEntry entry = null;
    /**
     * Set by any text change or color pick. populateFields resets it because its own setText calls
     * fire afterTextChanged.
     */
    private boolean modified = false;
    private EntryFieldViews titleField = null;
    private EntryFieldViews accountField = null;
    EntryFieldViews passwordField = null;
    private EntryFieldViews usernameField = null;
    private EntryFieldViews websiteField = null;
    private EntryFieldViews descriptionField = null;
    private SettingsStore settings = null;
    /**
     * Color used for a new entry until one is picked; in edit mode it is replaced by the entry's
     * color.
     */
    private int color = -14776091;
    private int launchMode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that the inflated layout uses it.
        setTheme(ThemeUtils.themeFor(this, 0));
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and non-secure displays; KEEP_SCREEN_ON
        // stops the screen from sleeping while the form is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_edit_or_add_entry);
        // A missing extra means add mode.
        editing = getIntent().getBooleanExtra("com.er.mo.apps.mypasswords.extommoaavtmde", false);
        launchMode = getIntent().getIntExtra("com.er.mo.apps.mypasswords.extiabactstopc", 0);
        // Must be created before populateFields, because bindViews reads the password setting
        // through it.
        settings = new SettingsStore(this);
        populateFields();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving with back saves the form or reports a discarded new entry.
        saveOrDiscard();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_imageview_activity_edit_or_add_password_image_gen_password:
                generatePassword();
                break;
            case R.id.id_imageview_activity_edit_or_add_password_image_show:
                // Hands the password input to ThemeUtils.revealPassword.
                ThemeUtils.revealPassword(passwordField.input);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_edit_or_add_entry, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            case R.id.id_menu_edit_or_add_entry_action_import:
                Intent intent = new Intent(this, DatabaseSettings.class);
                intent.putExtra("com.er.mo.apps.mypasswords.extiabactstopc", launchMode);
                startActivity(intent);
                // Opens the database settings, then executes a SaveTask for this activity.
                new SaveTask(this).execute();
                break;
            case R.id.id_menu_edit_or_add_entry_action_select_color:
                ColorPickerDialog dialog = ColorPickerDialog.newInstance(R.string.color_picker_default_title,
                        ColorPalette.COLORS, color, 4, 2);
                dialog.setListener(this);
                dialog.show(getFragmentManager(), COLOR_PICKER_TAG);
                break;
            case android.R.id.home:
                // Saves before leaving, so Up and back behave the same.
                saveOrDiscard();
                Intent upIntent = NavUtils.getParentActivityIntent(this);
                // If the parent is not in this task, a fresh back stack is built. Otherwise
                // CLEAR_TOP returns to the existing parent instance.
                if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                    TaskStackBuilder.create(this)
                            .addNextIntent(upIntent)
                            .startActivities();
                } else {
                    upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    NavUtils.navigateUpTo(this, upIntent);
                }
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * Method used for populating all text fields from this layout.
     * */
    private void populateFields() {
        // Views must be bound before any field can be filled.
        bindViews();
        setupActionBar();

        if (editing) {
            // In edit mode the extra is required; without it the next line fails on a null entry.
            entry = (PasswordEntry) getIntent().getSerializableExtra("com.er.mo.apps.mypasswords.extmypaemowtet");

            // Each non-null field gets its text, loses its hint and shows its label. Null fields
            // keep their hint and stay unlabeled.
            if (entry.getTitle() != null) {
                titleField.input.setText(entry.getTitle());
                titleField.input.setHint("");
                titleField.label.setVisibility(View.VISIBLE);
            }
            if (entry.getAccount() != null) {
                accountField.input.setText(entry.getAccount());
                accountField.input.setHint("");
                accountField.label.setVisibility(View.VISIBLE);
            }
            if (entry.getUsername() != null) {
                usernameField.input.setText(entry.getUsername());
                usernameField.input.setHint("");
                usernameField.label.setVisibility(View.VISIBLE);
            }
            if (entry.getPassword() != null) {
                passwordField.input.setText(entry.getPassword());
                passwordField.input.setHint("");
                passwordField.label.setVisibility(View.VISIBLE);
            }
            if (entry.getWebsite() != null) {
                websiteField.input.setText(entry.getWebsite());
                websiteField.input.setHint("");
                websiteField.label.setVisibility(View.VISIBLE);
            }
            if (entry.getDescription() != null) {
                descriptionField.input.setText(entry.getDescription());
                descriptionField.input.setHint("");
                descriptionField.label.setVisibility(View.VISIBLE);
            }

            color = entry.getColor();
            // Colors the bars with the stored entry color.
            applyColor(color);
        }

        // Discards the modified flag raised by the prefill above, so opening and leaving without
        // edits saves nothing.
        modified = false;
    }

    /**
     * Method used to assign resources to their corresponding views.
     * */
    private void bindViews() {
        titleField = new EntryFieldViews();
        titleField.label = (TextView) findViewById(R.id.id_textview_activity_edit_or_add_title);
        titleField.input = (EditText) findViewById(R.id.id_edittext_activity_edit_or_add_title_value);
        titleField.input.setOnFocusChangeListener(this);
        titleField.input.addTextChangedListener(this);

        accountField = new EntryFieldViews();
        accountField.label = (TextView) findViewById(R.id.id_textview_activity_edit_or_add_account);
        accountField.input = (EditText) findViewById(R.id.id_edittext_activity_edit_or_add_account_value);
        accountField.input.setOnFocusChangeListener(this);
        accountField.input.addTextChangedListener(this);

        usernameField = new EntryFieldViews();
        usernameField.label = (TextView) findViewById(R.id.id_textview_activity_edit_or_add_username);
        usernameField.input = (EditText) findViewById(R.id.id_edittext_activity_edit_or_add_username_value);
        usernameField.input.setOnFocusChangeListener(this);
        usernameField.input.addTextChangedListener(this);

        passwordField = new EntryFieldViews();
        passwordField.label = (TextView) findViewById(R.id.id_textview_activity_edit_or_add_password);
        passwordField.input = (EditText) findViewById(R.id.id_edittext_activity_edit_or_add_password_value);
        passwordField.input.setOnFocusChangeListener(this);
        passwordField.input.addTextChangedListener(this);
        // Sets the password input type from the hidden-password setting before any text is put in.
        togglePasswordVisibility(passwordField.input);
        passwordField.generateIcon = (ImageView) findViewById(R.id.id_imageview_activity_edit_or_add_password_image_gen_password);
        passwordField.showIcon = (ImageView) findViewById(R.id.id_imageview_activity_edit_or_add_password_image_show);
        // The show icon is gone when passwords are set to hidden, so the password cannot be
        // revealed from this screen.
        passwordField.showIcon.setVisibility(getPasswordVisibility());
        passwordField.showIcon.setOnClickListener(this);
        passwordField.generateIcon.setOnClickListener(this);

        websiteField = new EntryFieldViews();
        websiteField.label = (TextView) findViewById(R.id.id_textview_activity_edit_or_add_website);
        websiteField.input = (EditText) findViewById(R.id.id_edittext_activity_edit_or_add_website_value);
        websiteField.input.setOnFocusChangeListener(this);
        websiteField.input.addTextChangedListener(this);

        descriptionField = new EntryFieldViews();
        descriptionField.label = (TextView) findViewById(R.id.id_textview_activity_edit_or_add_description);
        descriptionField.input = (EditText) findViewById(R.id.id_edittext_activity_edit_or_add_description_value);
        descriptionField.input.setOnFocusChangeListener(this);
        descriptionField.input.addTextChangedListener(this);
    }

    /**
     * Method used to provide basic configuration for the {@link android.app.ActionBar}.
     * */
    private void setupActionBar() {
        getActionBar().setDisplayHomeAsUpEnabled(true);

        if (editing) {
            getActionBar().setTitle(getString(R.string.menu_edit));
        } else {
            getActionBar().setTitle(getString(R.string.menu_new));
        }
    }

    /**
     * Method used for applying a new color to this view's action bar.
     * @param color The chosen color.
     * */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void applyColor(int color) {
        Drawable colorDrawable = new ColorDrawable(color);
        getActionBar().setBackgroundDrawable(colorDrawable);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayShowTitleEnabled(true);
        // Rebuilds the options menu after the color change.
        invalidateOptionsMenu();
        // The status and navigation bar color methods exist only from Lollipop on. They get a
        // darker shade of the chosen color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ThemeUtils.darken(color));
            getWindow().setNavigationBarColor(ThemeUtils.darken(color));
        }
    }

    /**
     * Method used for saving this view's contents if they were modified,
     * or reporting a discarded new entry when the title is empty.
     * */
    private void saveOrDiscard() {
        // An empty title saves nothing in either mode. In edit mode the stored entry stays
        // unchanged and no toast appears.
        if (TextUtils.isEmpty(titleField.input.getText().toString())) {
            if (!editing) {
                ThemeUtils.showToast(this, R.string.toast_entry_discarded);
            }

            return;
        }

        // An unchanged form is not written back.
        if (modified) {
            validateAndSave();
        }
    }

    /**
     * Method used for validating the minimum amount of parameters for saving a {@link com.er.mo.apps.mypasswords.PasswordEntry}.
     * */
    private void validateAndSave() {
        View focus = null;
        boolean cancel = false;

        // On an empty title the field shows the required error and takes focus instead of saving.
        if (TextUtils.isEmpty(titleField.input.getText().toString())) {
            titleField.input.setError(getString(R.string.required));
            focus = titleField.input;
            cancel = true;
        }

        if (cancel) {
            focus.requestFocus();
        } else {
            // Chooses update or insert by the mode read in onCreate.
            if (editing) {
                updateEntry();
            } else {
                insertEntry();
            }
        }
    }

    /**
     * Method for updating a {@link com.er.mo.apps.mypasswords.PasswordEntry} from this {@link android.app.Activity}.
     * */
    private void updateEntry() {
        PasswordEntryBuilder entryBuilder = new PasswordEntryBuilder();
        // Reusing the original id makes the repository replace that record rather than add one.
        // Every field is taken from the form, so an untouched field is stored as an empty string,
        // not null.
        PasswordEntry updatedEntry = entryBuilder
                .setId(entry.getId())
                .setVersion(1L)
                .setTitle(titleField.input.getText().toString())
                .setAccount(accountField.input.getText().toString())
                .setPassword(passwordField.input.getText().toString())
                .setUsername(usernameField.input.getText().toString())
                .setWebsite(websiteField.input.getText().toString())
                .setDescription(descriptionField.input.getText().toString())
                .setColor(color).build();

        App app = (App) getApplicationContext();
        String sessionId = app.getSessionId();
        // A log entry tagged 1 with the session id is added before storing; after the update, a
        // second entry tagged 2 is applied to the object.
        updatedEntry.addLogEntry(new EntryLogger(1, sessionId));

        EntryRepository.update(this, updatedEntry);

        updatedEntry.applyLogEntry(new EntryLogger(2, sessionId));

        // Shows the updated entry in ViewActivity, then executes a SaveTask.
        Intent intent = new Intent(this, ViewActivity.class);
        intent.putExtra("com.er.mo.apps.mypasswords.extmypaemowtet", updatedEntry);
        startActivity(intent);

        new SaveTask(this).execute();
    }

    /**
     * Method used for inserting a new {@link com.er.mo.apps.mypasswords.PasswordEntry} from this {@link android.app.Activity}.
     * */
    private void insertEntry() {
        PasswordEntryBuilder entryBuilder = new PasswordEntryBuilder();
        // No id is set here, unlike updateEntry; the id is left to the builder and repository.
        PasswordEntry newEntry = entryBuilder
                .setVersion(1L)
                .setTitle(titleField.input.getText().toString())
                .setAccount(accountField.input.getText().toString())
                .setPassword(passwordField.input.getText().toString())
                .setUsername(usernameField.input.getText().toString())
                .setWebsite(websiteField.input.getText().toString())
                .setDescription(descriptionField.input.getText().toString())
                .setColor(color).build();

        App app = (App) getApplicationContext();
        String sessionId = app.getSessionId();
        newEntry.addLogEntry(new EntryLogger(1, sessionId));

        // Stores the new entry, then executes a SaveTask.
        EntryRepository.insert(this, newEntry);

        new SaveTask(this).execute();
    }

    /**
     * Method for generating a random {@link java.lang.String} to fill this {@link android.app.Activity}'s {@link android.widget.EditText}.
     * @param length Length of the expected new {@link java.lang.String}.
     * @return A random {@link java.lang.String}.
     * */
    static String randomPassword(int length) {
        // Each character is an index drawn uniformly by SecureRandom from 0 up to but excluding
        // CHARSET_LENGTH. CHARSET_LENGTH must not exceed CHARSET's length, or charAt throws.
        // Example: a length of 8 gives 8 characters, and 0 or a negative length gives an empty
        // string.
        SecureRandom random = new SecureRandom();
        StringBuilder builder = new StringBuilder();

        int charAt;

        for (int i = 0; i < length; i ++) {
            charAt = random.nextInt(PasswordGenerator.CHARSET_LENGTH);
            builder.append(PasswordGenerator.CHARSET.charAt(charAt));
        }

        return builder.toString();
    }

    /**
     * Method for filling the password field with a generated password.
     * When {@link #editing} is true, a confirmation dialog is shown instead.
     * */
    private void generatePassword() {
        // In edit mode a confirm dialog comes first and OverwritePasswordListener handles the
        // answer. The null argument means the cancel choice has no listener.
        if (editing) {
            ConfirmDialog.show(this,
                    R.string.dialog_msg_delete_previous_password,
                    new OverwritePasswordListener(this),
                    null);
        } else {
            int length = 8;
            // Clears the old text first; setSelection(8) then puts the cursor after the 8
            // generated characters.
            passwordField.input.getText().clear();
            passwordField.input.setText(randomPassword(length));
            passwordField.input.setSelection(length);
            // The label is shown because the field now has text.
            passwordField.label.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Method for determining the visibility of the show-password icon according to
     * {@link com.er.mo.apps.mypasswords.data.SettingsStore}.
     * @return {@link View#GONE} or {@link View#VISIBLE}.
     * */
    private int getPasswordVisibility() {
        return settings.isPasswordHidden() ? View.GONE : View.VISIBLE;
    }

    /**
     * Method for switching the input type of an {@link android.widget.EditText}
     * password field according to {@link com.er.mo.apps.mypasswords.data.SettingsStore}.
     * @param editText The field to toggle.
     * */
    private void togglePasswordVisibility(EditText editText) {
        // Changing the input type can reset the cursor, so the old position is saved and restored.
        int selectionStart = editText.getSelectionStart();
        int inputType = editText.getInputType();

        // Despite the name, this sets rather than flips the mode. Hidden passwords clear the
        // VISIBLE_PASSWORD bit and set PASSWORD; otherwise the reverse. Other bits such as the
        // input class are kept.
        inputType = settings.isPasswordHidden()
                ? (inputType & ~InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : (inputType & ~InputType.TYPE_TEXT_VARIATION_PASSWORD) | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        editText.setInputType(inputType);
        editText.setSelection(selectionStart);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Restyles the label and input pair of whichever field gained or lost focus.
        switch (view.getId()) {
            case R.id.id_edittext_activity_edit_or_add_title_value:
                ThemeUtils.styleField(titleField.label, titleField.input, hasFocus);
                break;
            case R.id.id_edittext_activity_edit_or_add_account_value:
                ThemeUtils.styleField(accountField.label, accountField.input, hasFocus);
                break;
            case R.id.id_edittext_activity_edit_or_add_username_value:
                ThemeUtils.styleField(usernameField.label, usernameField.input, hasFocus);
                break;
            case R.id.id_edittext_activity_edit_or_add_password_value:
                ThemeUtils.styleField(passwordField.label, passwordField.input, hasFocus);
                break;
            case R.id.id_edittext_activity_edit_or_add_website_value:
                ThemeUtils.styleField(websiteField.label, websiteField.input, hasFocus);
                break;
            case R.id.id_edittext_activity_edit_or_add_description_value:
                ThemeUtils.styleField(descriptionField.label, descriptionField.input, hasFocus);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for all six fields and for programmatic setText as well as typing.
        modified = true;
    }

    @Override
    public void onColorSelected(int color) {
        // A new color counts as a change, so it is saved even when no text was edited.
        modified = true;
        this.color = color;
        applyColor(color);
    }
}
