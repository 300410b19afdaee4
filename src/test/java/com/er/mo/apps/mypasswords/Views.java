package com.er.mo.apps.mypasswords;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.EntryBuilder;
import unnamed.FieldEntry;
import unnamed.MasterPasswordVerifier;
import unnamed.SecureRecord;
import unnamed.Tag;

/** What the tests share: logging in, storing entries, and finding and using the views the screens show. */
final class Views {
    static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Logs in with the password "secret" (stored as the master password if the test checks it) and hides the list's banner. */
    static App logIn(boolean stored) {
        App app = app();
        if (stored) {
            new MasterPasswordVerifier(app).setMasterPassword("secret");
        }
        app.setSession("secret");
        prefs().edit().putBoolean("remember_password_banner_dismissed", true).commit();
        ShadowLooper.idleMainLooper();
        return app;
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences(app().getPackageName() + "_preferences", 0);
    }

    /** Stores the entry encrypted, as the edit screen does. */
    static SecureRecord save(EntryBuilder builder) {
        App app = app();
        SecureRecord record = builder.build();
        record.encrypt(app.requireEncryptKey());
        app.getPasswordStore().saveNewItem(record);
        return record;
    }

    static SecureRecord add(String title, String password, FieldEntry... fields) {
        EntryBuilder builder = new EntryBuilder();
        builder.title = title;
        builder.publisher = password;
        builder.customFields = new ArrayList(Arrays.asList(fields));
        return save(builder);
    }

    /** Stores a label, as the label screen does. */
    static void label(String name) {
        App app = app();
        Tag label = new Tag(0, 4, 0, 0, name, null, false);
        label.encrypt(app.requireEncryptKey());
        app.getPasswordStore().saveAll(Arrays.asList(label), app.requireDecryptKey());
    }

    /** The stored entries, decrypted; with their fields if asked. */
    static List<SecureRecord> entries(boolean fields) {
        App app = app();
        return app.getPasswordStore().loadItems(app.requireDecryptKey(), fields, true, true);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /** The class of the next screen started from the app, if any. */
    static String nextStarted() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** The open dialog if there is one, else the screen. */
    static View root(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** The views of the type under the root, in drawing order; with a text, only those showing it (a field's content counts only when fields are asked for). */
    static <T extends View> List<T> all(View root, String text, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root) && (text == null
                || (type == EditText.class || !(root instanceof EditText)) && text.equals(((TextView) root).getText().toString()))) {
            out.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) root).getChildAt(i), text, type));
        }
        return out;
    }

    static <T extends View> T find(View root, String text, Class<T> type) {
        List<T> found = all(root, text, type);
        return found.isEmpty() ? null : found.get(0);
    }

    static View find(View root, String text) {
        return find(root, text, TextView.class);
    }

    /** The texts shown, fields included. */
    static List<String> shown(View root) {
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        for (TextView view : all(root, null, TextView.class)) {
            if (view.isShown()) {
                out.add(view.getText().toString());
            }
        }
        return out;
    }

    static List<String> shown(Activity activity) {
        return shown(root(activity));
    }

    /** Clicks the index-th text's nearest view that reacts to clicks, or the switch beside it. */
    static void click(View root, String text, int index) {
        ShadowLooper.idleMainLooper();
        List<TextView> hits = all(root, text, TextView.class);
        if (hits.size() <= index) {
            throw new AssertionError("no view shows " + text);
        }
        View view = hits.get(index);
        while (!view.hasOnClickListeners() && !(view instanceof CompoundButton)) {
            view = (View) view.getParent();
            CompoundButton toggle = find(view, null, CompoundButton.class);
            view = toggle != null ? toggle : view;
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void click(View root, String text) {
        click(root, text, 0);
    }

    static void click(Activity activity, String text) {
        click(root(activity), text, 0);
    }

    /** The switch in the screen's row whose title is the text. */
    static CompoundButton toggle(Activity activity, String title) {
        View view = find(activity.getWindow().getDecorView(), title);
        assertNotNull("no row " + title, view);
        return find((View) view.getParent(), null, CompoundButton.class);
    }

    static void flip(Activity activity, String title) {
        toggle(activity, title).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The field that follows the label text (the first field with no label). */
    static EditText field(View root, String label) {
        if (label == null) {
            return find(root, null, EditText.class);
        }
        View view = find(root, label);
        assertNotNull("no field " + label, view);
        ViewGroup row = (ViewGroup) view.getParent();
        for (int i = row.indexOfChild(view) + 1; i < row.getChildCount(); i++) {
            EditText field = find(row.getChildAt(i), null, EditText.class);
            if (field != null) {
                return field;
            }
        }
        throw new AssertionError("no field after " + label);
    }

    static void type(View root, String label, String text) {
        field(root, label).setText(text);
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity activity, String label, String text) {
        type(root(activity), label, text);
    }

    /** Clicks the button, then answers the document picker it started with the file; returns the picker's action. */
    static String pick(Activity activity, String button, File file) throws Exception {
        click(activity, button);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri uri = Uri.fromFile(file);
        if (Intent.ACTION_CREATE_DOCUMENT.equals(request.getAction())) {
            // A created document, as the system picker hands it out.
            uri = Uri.parse("content://com.android.externalstorage.documents/document/" + file.getName());
            shadowOf(activity.getContentResolver()).registerOutputStream(uri, new FileOutputStream(file));
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowLooper.idleMainLooper();
        return request.getAction();
    }
}
