/*
 * Tests the entry view screen and the editor. On the view screen the tests cover masking, copying
 * with a clipboard-clearing alarm, sharing as text, deleting, duplicating, password history, the
 * paid-only watch flag and opening the editor. On the editor they cover saving, validation, custom
 * fields, generated passwords and images. Entries are saved through the shared save helper and
 * reloaded decrypted with the current key, so assertions see the stored state rather than the
 * builder. Screens are opened the way the app opens them, with a copy of the record under the
 * EXTRA_TUERU extra. The paid helper flips the billing state only after the store has answered, so
 * paid-only paths can be exercised.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AttachmentEntry;
import unnamed.EntryBuilder;
import unnamed.FieldEntry;
import unnamed.SecureRecord;
import unnamed.Tag;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    private App app;

    @Before
    public void logIn() {
        app = Views.logIn(false);
    }

    /**
     * subtitle holds the account, publisher the password, and sectionList the password history of
     * AttachmentEntry items.
     */
    private SecureRecord add(String title, String account, String password, List history, FieldEntry... fields) {
        EntryBuilder builder = new EntryBuilder();
        builder.title = title;
        builder.subtitle = account;
        builder.publisher = password;
        builder.customFields = new ArrayList(Arrays.asList(fields));
        builder.sectionList = history;
        return add(builder);
    }

    private SecureRecord add(EntryBuilder builder) {
        // Reloads by rowId so the returned record is the decrypted stored version.
        return stored(save(builder).rowId);
    }

    private SecureRecord stored(long rowId) {
        return app.getPasswordStore().loadItem(rowId, app.requireDecryptKey());
    }

    /** Opens the entry screen the way the list does: the record's copy under EXTRA_TUERU. */
    private ViewActivityComposable view(SecureRecord record) {
        Intent intent = new Intent(app, ViewActivityComposable.class).putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", record.copy());
        return open(ViewActivityComposable.class, intent);
    }

    @Test
    public void viewShowsFieldsAndMasksPasswordUntilShown() {
        EntryBuilder builder = new EntryBuilder();
        builder.title = "Mail";
        builder.subtitle = "me@example.org";
        builder.publisher = "hunter2";
        // The type 0 field is shown as plain text. The type 1 field holds a one-time key that the
        // screen turns into a code.
        builder.customFields = new ArrayList(Arrays.asList(new FieldEntry("PIN", "1234", 0), new FieldEntry("Code", "JBSWY3DPEHPK3PXP", 1)));
        builder.labels = Arrays.asList(new Tag(0, 4, 0, 0, "Work", null, false));
        // The label and the single image show up as "Labels: Work", "Images" and "#1".
        builder.blobList = new ArrayList(Arrays.asList(new unnamed.LabelEntry(0, 0, new byte[]{1, 2}, false)));
        ViewActivityComposable activity = view(add(builder));
        List<String> texts = shown(activity);
        assertTrue(texts.containsAll(Arrays.asList("Mail", "me@example.org", "PIN", "1234", "Code", "Labels: Work", "Images", "#1")));
        // The one-time password shows as its current code, not as the key.
        assertTrue(texts.get(texts.indexOf("Code") + 1).matches("\\d{3} \\d{3}"));
        // The password field is found by its text. It starts masked by the password variation bit,
        // and "Show" clears that bit.
        EditText password = find(root(activity), "hunter2", EditText.class);
        assertTrue((password.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0);
        click(activity, "Show");
        assertEquals(0, password.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Test
    public void copyPutsFieldOnClipboardAndAlarmClearsIt() {
        // With this setting at "1", copying schedules an alarm that clears the clipboard.
        prefs().edit().putString("security_clipboard_clear3", "1").commit();
        ViewActivityComposable activity = view(add("Mail", "me@example.org", "hunter2", null));
        // The first "[Copy]" button on the screen copies the account value.
        click(activity, "[Copy]");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("me@example.org", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((android.app.AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        // The alarm's saved intent is handed straight to ClipboardCleaner instead of waiting for
        // the alarm time.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new ClipboardCleaner().onReceive(app, fired);
        assertFalse(clipboard.hasPrimaryClip());
    }

    @Test
    public void shareOffersEntryAsText() {
        click(view(add("Mail", "me@example.org", "hunter2", null, new FieldEntry("PIN", "1234", 0))), "Share");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is the title and a blank line, then the account and password lines, then one
        // "name: value" line per custom field. Every line ends with a newline.
        assertEquals("Mail\n\nAccount: me@example.org\nPassword: hunter2\nPIN: 1234\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteAfterConfirmationRemovesEntry() {
        ViewActivityComposable activity = view(add("Mail", null, "hunter2", null));
        // The first click opens the confirmation, and the second confirms it.
        click(activity, "Delete");
        click(activity, "Delete");
        assertTrue(entries(true).isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void duplicateSavesEncryptedCopy() {
        ViewActivityComposable activity = view(add("Mail", "me@example.org", "hunter2", null));
        click(activity, "Duplicate");
        List<String> titles = new ArrayList<>();
        for (SecureRecord record : entries(true)) {
            titles.add(record.title);
        }
        // titles.toString() is the failure message, so a failure shows what was actually stored.
        assertTrue(titles.toString(), titles.contains("Mail (copy)"));
    }

    @Test
    public void historyListsOldPasswordsNewestFirstAndClears() {
        // An entry with no history only gets a toast.
        ViewActivityComposable empty = view(add("Bank", null, "now", null));
        click(empty, "Password history");
        assertEquals(app.getString(R.string.toast_no_password_history), ShadowToast.getTextOfLatestToast());
        // History items carry times 1000 and 2000. The newer one, "second", must be listed above
        // "first".
        List history = new ArrayList(Arrays.asList(new AttachmentEntry(0, 0, 1000L, "first", false), new AttachmentEntry(0, 0, 2000L, "second", false)));
        SecureRecord record = add("Mail", null, "now", history);
        ViewActivityComposable activity = view(record);
        click(activity, "Password history");
        List<String> texts = shown(activity);
        assertTrue(texts.indexOf("second") < texts.indexOf("first"));
        click(activity, "Clear password history");
        assertEquals(app.getString(R.string.toast_password_history_cleared), ShadowToast.getTextOfLatestToast());
        // Either a null or an empty history counts as cleared.
        assertTrue(stored(record.rowId).sectionList == null || stored(record.rowId).sectionList.isEmpty());
    }

    @Test
    public void watchTogglesFlagOnlyWhenPaid() {
        SecureRecord record = add("Mail", null, "hunter2", null);
        ViewActivityComposable activity = view(record);
        // When unpaid, the click only shows the pro toast and bit 0 of flags stays clear.
        click(activity, "Watch");
        assertEquals(app.getString(R.string.toast_pro_feature), ShadowToast.getTextOfLatestToast());
        assertEquals(0L, stored(record.rowId).flags & 1);
        // When paid, each click toggles bit 0 and shows the matching toast.
        paid();
        click(activity, "Watch");
        assertEquals(app.getString(R.string.toast_added_to_watch), ShadowToast.getTextOfLatestToast());
        assertEquals(1L, stored(record.rowId).flags & 1);
        click(activity, "Watch");
        assertEquals(app.getString(R.string.toast_removed_from_watch), ShadowToast.getTextOfLatestToast());
        assertEquals(0L, stored(record.rowId).flags & 1);
    }

    @Test
    public void editOpensEditorWithEntry() {
        SecureRecord record = add("Mail", null, "hunter2", null);
        click(view(record), "Edit");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(EditActivityComposable.class.getName(), intent.getComponent().getClassName());
        // The editor receives the record under the same extra, identified by rowId.
        assertEquals(record.rowId, ((SecureRecord) intent.getSerializableExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU")).rowId);
    }

    private EditActivityComposable edit(SecureRecord record) {
        Intent intent = new Intent(app, EditActivityComposable.class);
        if (record != null) {
            // Editing an existing record sets this boolean extra together with the record; a new
            // entry gets neither.
            intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_RURJVFNTRFTA", true).putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", record.copy());
        }
        return open(EditActivityComposable.class, intent);
    }

    /** The store answers on the looper after the screen opens; the paid state is set after that. */
    private void paid() {
        ShadowLooper.idleMainLooper();
        ((unnamed.ValueState) app.billingRepository.connectionState).setValue(2);
    }

    @Test
    public void addStoresEncryptedEntryWithLabelAndCountsIt() {
        // The label must exist before the editor opens so it can be picked there.
        label("Work");
        EditActivityComposable activity = edit(null);
        type(activity, "Title", "Mail");
        type(activity, "Account", "me@example.org");
        type(activity, "Username", "me");
        type(activity, "Password", "hunter2");
        type(activity, "Website", "example.org");
        type(activity, "Notes", "spam folder");
        click(activity, "Choose labels");
        click(activity, "Work");
        click(activity, "Done");
        assertTrue(shown(activity).contains("Labels: Work"));
        // "Red" is expected to store 0xFFE53935, and the icon choice is expected to leave position
        // at 2.
        click(activity, "Red");
        click(activity, "Choose icon");
        click(activity, "Outlined.Email");
        assertTrue(shown(activity).containsAll(Arrays.asList("Colour: Red", "Icon: Outlined.Email")));
        click(activity, "Save");
        assertTrue(activity.isFinishing());
        // Loaded without a key, the stored row is marked encrypted and its title is not the plain
        // text.
        SecureRecord raw = (SecureRecord) app.getPasswordStore().loadAllItems().get(0);
        assertTrue(raw.encrypted && !"Mail".equals(raw.title));
        SecureRecord record = stored(raw.rowId);
        assertEquals(Arrays.asList("Mail", "me@example.org", "me", "hunter2", "example.org", "spam folder"),
                Arrays.asList(record.title, record.subtitle, record.author, record.publisher, record.description, record.copyright));
        // The chosen label comes back as the first decoded CustomField.
        assertEquals("Work", ((unnamed.CustomField) record.getDecodedList().get(0)).name);
        assertEquals(Arrays.asList(0xFFE53935L, 2L), Arrays.asList(record.color, record.position));
        // Adding a new entry raises the total_entries_added counter from 0 to 1.
        assertEquals(1L, prefs().getLong("total_entries_added", 0));
    }

    @Test
    public void editRewritesEntryKeepsOldPasswordAndShowsIt() {
        SecureRecord record = add("Mail", "me@example.org", "old", null);
        EditActivityComposable activity = edit(record);
        assertEquals("me@example.org", field(root(activity), "Account").getText().toString());
        // Saving an edit returns to the view screen. The replaced password becomes the first
        // history item, and the entry is rewritten rather than duplicated.
        type(activity, "Password", "new");
        click(activity, "Save");
        assertEquals(ViewActivityComposable.class.getName(), nextStarted());
        SecureRecord saved = stored(record.rowId);
        assertEquals("new", saved.publisher);
        assertEquals("old", ((AttachmentEntry) saved.sectionList.get(0)).text);
        assertEquals(1, entries(true).size());
    }

    @Test
    public void saveChecksTitleOtpExpiryAndPaidState() {
        EditActivityComposable activity = edit(null);
        // Each save is refused at the first failing check: an empty title, then a one-time field
        // while unpaid, then an invalid key, then an expiry field without a date. Nothing is
        // stored along the way.
        click(activity, "Save");
        assertTrue(shown(activity).contains("Required"));
        type(activity, "Title", "Mail");
        click(activity, "Add one-time password");
        click(activity, "Save");
        assertEquals(app.getString(R.string.toast_pro_feature), ShadowToast.getTextOfLatestToast());
        paid();
        type(activity, "One-time password", "not base32!");
        click(activity, "Save");
        assertTrue(shown(activity).contains(app.getString(R.string.otp_error_invalid)));
        assertTrue(entries(true).isEmpty());
        // The field is removed after its confirmation, so the expiry check runs on its own.
        click(activity, "Delete field");
        click(activity, "Delete");
        click(activity, "Add expiry date");
        click(activity, "Save");
        assertEquals(app.getString(R.string.expiry_date_missing), ShadowToast.getTextOfLatestToast());
        assertTrue(entries(true).isEmpty());
    }

    @Test
    public void customFieldsAreAddedNamedPickedAndDeleted() {
        EditActivityComposable activity = edit(null);
        paid();
        type(activity, "Title", "Bank");
        click(activity, "Add field");
        type(activity, "Field name", "PIN");
        type(activity, "PIN", "1234");
        click(activity, "Add expiry date");
        click(activity, "Pick date");
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so the picked date is 31 January 2030. It is stored as milliseconds
        // in the field's value.
        picker.updateDate(2030, 0, 31);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        click(activity, "Add field");
        // The PIN, expiry and new field each have a "Delete field" control, three in all.
        assertEquals(3, all(root(activity), "Delete field", TextView.class).size());
        // The last field goes again, after the confirmation.
        View last = null;
        for (View v : all(root(activity), "Delete field", TextView.class)) {
            last = v;
        }
        ((View) last.getParent()).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity).contains(app.getString(R.string.dialog_msg_delete_field, "Field")));
        click(activity, "Delete");
        click(activity, "Save");
        // Only the PIN and the expiry date remain, in the order they were added.
        List fields = entries(true).get(0).customFields;
        assertEquals(2, fields.size());
        assertEquals("PIN", ((FieldEntry) fields.get(0)).name);
        assertEquals("1234", ((FieldEntry) fields.get(0)).value);
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(Long.parseLong(((FieldEntry) fields.get(1)).value));
        assertEquals(2030, day.get(java.util.Calendar.YEAR));
    }

    @Test
    public void generatedPasswordFillsField() {
        EditActivityComposable activity = edit(null);
        click(activity, "Generate password");
        // The generator is opened for a result, and its extra fills the password field.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.er.mo.apps.mypasswords.PasswordGeneratorActivityComposable", request.getComponent().getClassName());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("com.er.mo.apps.mypasswords.EXTRA_GENERATED_PASSWORD", "x7#Qp2!v"));
        ShadowLooper.idleMainLooper();
        assertEquals("x7#Qp2!v", field(root(activity), "Password").getText().toString());
    }

    @Test
    public void galleryOrCameraImageIsCroppedAndSavedAndRefusedCameraSaysSo() throws Exception {
        java.io.File picture = new java.io.File(app.getFilesDir(), "picked.png");
        java.io.File cropped = new java.io.File(app.getCacheDir(), "cropped_1.jpg");
        // The crop output is pre-written with 1, 2, 3. The picked file is only passed on as a Uri
        // and is never read.
        java.nio.file.Files.write(cropped.toPath(), new byte[]{1, 2, 3});
        EditActivityComposable activity = edit(null);
        paid();
        type(activity, "Title", "Passport");
        click(activity, "Add image");
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // The gallery's Uri goes to the crop screen in EXTRA_STREAM, and the crop's reply names
        // the cropped file.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CropActivityComposable.class.getName(), crop.getComponent().getClassName());
        assertEquals(android.net.Uri.fromFile(picture), crop.getParcelableExtra(Intent.EXTRA_STREAM));
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(cropped)));
        ShadowLooper.idleMainLooper();
        click(activity, "Take photo");
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Denying the camera permission only shows a toast.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.toast_camera_permission_denied), ShadowToast.getTextOfLatestToast());
        // Granted, the camera stand-in takes the picture the setting names, and it goes to the crop.
        java.io.File photo = new java.io.File(app.getFilesDir(), "photo.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{4, 5});
        app.getSharedPreferences("camera_stand_in", 0).edit().putString("frame_file", photo.getPath()).commit();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        click(activity, "Take photo");
        // The second crop request carries the taken photo, whose bytes are 4, 5.
        android.net.Uri taken = shadowOf(activity).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_STREAM);
        try (java.io.InputStream in = app.getContentResolver().openInputStream(taken)) {
            assertTrue(Arrays.equals(new byte[]{4, 5}, in.readAllBytes()));
        }
        click(activity, "Save");
        // Only the first crop was answered, so the entry's one image holds its bytes.
        assertTrue(Arrays.equals(new byte[]{1, 2, 3}, ((unnamed.LabelEntry) entries(true).get(0).blobList.get(0)).data));
        // The crop's output is removed once imported.
        assertFalse(cropped.exists());
    }
}
