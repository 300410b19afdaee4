/*
 * Tests the database settings screen with three scenarios. A manual backup copies the database
 * file byte for byte into the picked document. A restore first refuses a file that is not a
 * database. A valid restore asks before replacing the vault, ends the session, and leaves only the
 * backup's master password able to unlock. Automatic backup runs as background work that writes
 * into a chosen folder and prunes old files to a limit. If the folder cannot be written, it
 * switches itself off. The pick helper answers the screen's document request with a file and
 * returns the intent action it answered.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.Views.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.er.mo.apps.mypasswords.settings.ChangePasswordActivityComposable;
import com.er.mo.apps.mypasswords.settings.DatabaseSettingsActivityComposable;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.SecureRecord;
import unnamed.WorkRequestHolder;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private App app;

    @Before
    public void logIn() {
        app = Views.logIn(true);
    }

    private static List<String> titles() {
        List<String> out = new ArrayList<>();
        for (SecureRecord record : entries(false)) {
            out.add(record.title);
        }
        return out;
    }

    /**
     * The live database file that the backups are compared against.
     */
    private File database() {
        return app.getDatabasePath("maessostrdsworagessafe");
    }

    @Test
    public void backupWritesCopyOfDatabaseToChosenDocument() throws Exception {
        add("Mail", "pw-Mail");
        DatabaseSettingsActivityComposable activity = open(DatabaseSettingsActivityComposable.class);
        File target = new File(app.getCacheDir(), "MyPasswords.db");
        // A manual backup asks for a new document through ACTION_CREATE_DOCUMENT.
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick(activity, "Back up database", target));
        assertArrayEquals(Files.readAllBytes(database().toPath()), Files.readAllBytes(target.toPath()));
        assertEquals("The database was backed up.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreAsksRefusesInvalidFileAndOpensBackupWithItsPassword() throws Exception {
        // The backup is copied while only "Old" exists. After that, "New" is added and the master
        // password changes from "secret" to "better". The live vault and the backup then differ in
        // both entries and password.
        add("Old", "pw-Old");
        File backup = new File(app.getCacheDir(), "backup.db");
        Files.copy(database().toPath(), backup.toPath());
        add("New", "pw-New");
        View change = open(ChangePasswordActivityComposable.class).getWindow().getDecorView();
        type(change, "Current master password", "secret");
        type(change, "New master password", "better");
        type(change, "Repeat the new master password", "better");
        click(change, "Change");
        DatabaseSettingsActivityComposable activity = open(DatabaseSettingsActivityComposable.class);

        File junk = new File(app.getCacheDir(), "junk.db");
        Files.write(junk.toPath(), "this is no database, just some text that is long enough".getBytes());
        // Restoring asks for a file through ACTION_GET_CONTENT. The junk file's refusal toast is
        // checked after OK is pressed.
        assertEquals(Intent.ACTION_GET_CONTENT, pick(activity, "Restore database", junk));
        click(activity, "OK");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The file could not be read."));
        // A valid backup brings up the replace warning. Cancel leaves both entries in place.
        pick(activity, "Restore database", backup);
        assertTrue(shown(activity).contains("All entries stored now will be deleted and replaced by those of the backup."));
        click(activity, "Cancel");
        assertEquals(Arrays.asList("Old", "New"), titles());

        // Restored, the session of the replaced vault ends; the backup's password opens it.
        pick(activity, "Restore database", backup);
        click(activity, "OK");
        assertEquals("The database was restored.", ShadowToast.getTextOfLatestToast());
        // After the restore the app is locked and the login screen is started next.
        assertFalse(app.isUnlocked());
        assertEquals(LoginActivityComposable.class.getName(), nextStarted());
        View login = open(LoginActivityComposable.class).getWindow().getDecorView();
        // "better", the password from before the restore, is refused. "secret", the backup's
        // password, opens the vault.
        type(login, null, "better");
        click(login, "Unlock");
        assertTrue(shown(login).contains("The password is not correct"));
        type(login, null, "secret");
        click(login, "Unlock");
        assertEquals(NavigationActivityComposable.class.getName(), nextStarted());
        NavigationActivityComposable list = open(NavigationActivityComposable.class);
        // Only the backup's entry remains, and it opens with its original password.
        assertEquals(null, find(list.getWindow().getDecorView(), "New"));
        click(list, "Old");
        View entry = open(ViewActivityComposable.class, shadowOf(app).getNextStartedActivity()).getWindow().getDecorView();
        assertTrue(shown(entry).contains("pw-Old"));
    }

    @Test
    public void autoBackupWritesIntoFolderKeepsLimitAndTurnsOffOnUnwritableFolder() throws Exception {
        add("Mail", "pw-Mail");
        File folder = new File(app.getCacheDir(), "backups");
        folder.mkdirs();
        // Three one-byte files named like earlier backups, oldest first by their timestamps.
        for (String old : new String[]{"20200101_000000", "20200102_000000", "20200103_000000"}) {
            Files.write(new File(folder, "MyPasswords_" + old + ".db").toPath(), new byte[]{1});
        }
        DatabaseSettingsActivityComposable activity = open(DatabaseSettingsActivityComposable.class);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick(activity, "Choose backup folder", folder));
        // With a limit of 2, the three old files plus one new backup make four. The two oldest are
        // removed. The newer remaining old file sorts first, and the new backup sorts after it
        // with the database's bytes.
        type(activity, "Backups to keep", "2");
        flip(activity, "Automatic backup");
        awaitWork();

        String[] names = folder.list();
        Arrays.sort(names);
        assertEquals(2, names.length);
        assertEquals("MyPasswords_20200103_000000.db", names[0]);
        assertArrayEquals(Files.readAllBytes(database().toPath()), Files.readAllBytes(new File(folder, names[1]).toPath()));

        // A folder that is a plain file cannot take backups: the work turns the switch off.
        File notAFolder = new File(app.getCacheDir(), "plain");
        Files.write(notAFolder.toPath(), new byte[]{1});
        // The switch is turned off first so a new folder can be picked, then turned on again to
        // start work on it.
        flip(activity, "Automatic backup");
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick(activity, "Choose backup folder", notAFolder));
        flip(activity, "Automatic backup");
        awaitWork();
        assertEquals("The file could not be written.", ShadowToast.getTextOfLatestToast());
        assertFalse(toggle(activity, "Automatic backup").isChecked());
        // The read uses a default of true, so false proves the preference was actually written
        // off.
        assertFalse(prefs().getBoolean("database_auto_backup3", true));
    }

    /**
     * Idling posts the work, and the empty task is queued on the same serial executor. Waiting on
     * that task means everything queued before it has finished. The final idle delivers the
     * resulting toast and switch state on the main thread.
     */
    private void awaitWork() throws Exception {
        ShadowLooper.idleMainLooper();
        WorkRequestHolder.getInstance(app).taskExecutor.serialExecutor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
    }
}
