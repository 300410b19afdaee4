package com.er.mo.apps.mypasswords;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.er.mo.apps.mypasswords.settings.DatabaseSettingsActivityComposable;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.EntryBuilder;
import unnamed.MasterPasswordVerifier;
import unnamed.SecureRecord;
import unnamed.WorkRequestHolder;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private App app;
    private SharedPreferences prefs;

    @Before
    public void logIn() {
        app = (App) RuntimeEnvironment.getApplication();
        new MasterPasswordVerifier(app).setMasterPassword("secret");
        app.setSession("secret");
        prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        prefs.edit().putBoolean("remember_password_banner_dismissed", true).commit();
    }

    private void add(String title) {
        EntryBuilder builder = new EntryBuilder();
        builder.title = title;
        builder.publisher = "pw-" + title;
        SecureRecord record = builder.build();
        record.encrypt(app.requireLogin());
        app.getPasswordStore().saveNewItem(record);
    }

    private List<String> titles() {
        List<String> out = new ArrayList<>();
        for (Object item : app.getPasswordStore().loadItems(app.requireAccount(), false, true, true)) {
            out.add(((SecureRecord) item).title);
        }
        return out;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the button, then answers the picker it started with the file. */
    private static void pick(Activity activity, String button, String action, File file) throws Exception {
        click(activity, button);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(action, request.getAction());
        Uri uri = Uri.fromFile(file);
        if (Intent.ACTION_CREATE_DOCUMENT.equals(action)) {
            // A created document, as the system picker hands it out.
            uri = Uri.parse("content://com.android.externalstorage.documents/document/" + file.getName());
            shadowOf(activity.getContentResolver()).registerOutputStream(uri, new FileOutputStream(file));
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowLooper.idleMainLooper();
    }

    private DatabaseSettingsActivityComposable open() {
        DatabaseSettingsActivityComposable activity = Robolectric.buildActivity(DatabaseSettingsActivityComposable.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private File database() {
        return app.getDatabasePath("maessostrdsworagessafe");
    }

    @Test
    public void backupWritesCopyOfDatabaseToChosenDocument() throws Exception {
        add("Mail");
        DatabaseSettingsActivityComposable activity = open();
        File target = new File(app.getCacheDir(), "MyPasswords.db");
        pick(activity, "Back up database", Intent.ACTION_CREATE_DOCUMENT, target);
        assertArrayEquals(Files.readAllBytes(database().toPath()), Files.readAllBytes(target.toPath()));
        assertEquals("The database was backed up.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreRefusesInvalidFileAndReplacesDatabaseWithBackup() throws Exception {
        add("Old");
        File backup = new File(app.getCacheDir(), "backup.db");
        Files.copy(database().toPath(), backup.toPath());
        add("New");
        DatabaseSettingsActivityComposable activity = open();

        File junk = new File(app.getCacheDir(), "junk.db");
        Files.write(junk.toPath(), "this is no database, just some text that is long enough".getBytes());
        pick(activity, "Restore database", Intent.ACTION_GET_CONTENT, junk);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The file could not be read."));
        assertEquals(Arrays.asList("Old", "New"), titles());

        pick(activity, "Restore database", Intent.ACTION_GET_CONTENT, backup);
        assertEquals("The database was restored.", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Old"), titles());
        NavigationActivityComposable list = Robolectric.buildActivity(NavigationActivityComposable.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(find(list.getWindow().getDecorView(), "Old"));
        assertEquals(null, find(list.getWindow().getDecorView(), "New"));
    }

    @Test
    public void autoBackupWritesIntoFolderKeepsLimitAndTurnsOffOnUnwritableFolder() throws Exception {
        add("Mail");
        File folder = new File(app.getCacheDir(), "backups");
        folder.mkdirs();
        for (String old : new String[]{"20200101_000000", "20200102_000000", "20200103_000000"}) {
            Files.write(new File(folder, "MyPasswords_" + old + ".db").toPath(), new byte[]{1});
        }
        DatabaseSettingsActivityComposable activity = open();
        pick(activity, "Choose backup folder", Intent.ACTION_OPEN_DOCUMENT_TREE, folder);
        View field = find(activity.getWindow().getDecorView(), "Backups to keep");
        ViewGroup row = (ViewGroup) field.getParent();
        ((EditText) row.getChildAt(row.indexOfChild(field) + 1)).setText("2");
        ShadowLooper.idleMainLooper();
        toggle(activity).performClick();
        awaitWork();

        String[] names = folder.list();
        Arrays.sort(names);
        assertEquals(2, names.length);
        assertEquals("MyPasswords_20200103_000000.db", names[0]);
        assertArrayEquals(Files.readAllBytes(database().toPath()), Files.readAllBytes(new File(folder, names[1]).toPath()));

        // A folder that is a plain file cannot take backups: the work turns the switch off.
        File notAFolder = new File(app.getCacheDir(), "plain");
        Files.write(notAFolder.toPath(), new byte[]{1});
        toggle(activity).performClick();
        pick(activity, "Choose backup folder", Intent.ACTION_OPEN_DOCUMENT_TREE, notAFolder);
        toggle(activity).performClick();
        awaitWork();
        assertEquals("The file could not be written.", ShadowToast.getTextOfLatestToast());
        assertFalse(toggle(activity).isChecked());
        assertFalse(prefs.getBoolean("database_auto_backup3", true));
    }

    private static CompoundButton toggle(Activity activity) {
        ViewGroup row = (ViewGroup) find(activity.getWindow().getDecorView(), "Automatic backup").getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CompoundButton) {
                return (CompoundButton) row.getChildAt(i);
            }
        }
        throw new AssertionError("no switch");
    }

    private void awaitWork() throws Exception {
        ShadowLooper.idleMainLooper();
        WorkRequestHolder.getInstance(app).taskExecutor.serialExecutor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
    }
}
