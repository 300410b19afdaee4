package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.Views.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

    private File database() {
        return app.getDatabasePath("maessostrdsworagessafe");
    }

    @Test
    public void backupWritesCopyOfDatabaseToChosenDocument() throws Exception {
        add("Mail", "pw-Mail");
        DatabaseSettingsActivityComposable activity = open(DatabaseSettingsActivityComposable.class);
        File target = new File(app.getCacheDir(), "MyPasswords.db");
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick(activity, "Back up database", target));
        assertArrayEquals(Files.readAllBytes(database().toPath()), Files.readAllBytes(target.toPath()));
        assertEquals("The database was backed up.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreRefusesInvalidFileAndReplacesDatabaseWithBackup() throws Exception {
        add("Old", "pw-Old");
        File backup = new File(app.getCacheDir(), "backup.db");
        Files.copy(database().toPath(), backup.toPath());
        add("New", "pw-New");
        DatabaseSettingsActivityComposable activity = open(DatabaseSettingsActivityComposable.class);

        File junk = new File(app.getCacheDir(), "junk.db");
        Files.write(junk.toPath(), "this is no database, just some text that is long enough".getBytes());
        assertEquals(Intent.ACTION_GET_CONTENT, pick(activity, "Restore database", junk));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The file could not be read."));
        assertEquals(Arrays.asList("Old", "New"), titles());

        assertEquals(Intent.ACTION_GET_CONTENT, pick(activity, "Restore database", backup));
        assertEquals("The database was restored.", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Old"), titles());
        NavigationActivityComposable list = open(NavigationActivityComposable.class);
        assertNotNull(find(list.getWindow().getDecorView(), "Old"));
        assertEquals(null, find(list.getWindow().getDecorView(), "New"));
    }

    @Test
    public void autoBackupWritesIntoFolderKeepsLimitAndTurnsOffOnUnwritableFolder() throws Exception {
        add("Mail", "pw-Mail");
        File folder = new File(app.getCacheDir(), "backups");
        folder.mkdirs();
        for (String old : new String[]{"20200101_000000", "20200102_000000", "20200103_000000"}) {
            Files.write(new File(folder, "MyPasswords_" + old + ".db").toPath(), new byte[]{1});
        }
        DatabaseSettingsActivityComposable activity = open(DatabaseSettingsActivityComposable.class);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick(activity, "Choose backup folder", folder));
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
        flip(activity, "Automatic backup");
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick(activity, "Choose backup folder", notAFolder));
        flip(activity, "Automatic backup");
        awaitWork();
        assertEquals("The file could not be written.", ShadowToast.getTextOfLatestToast());
        assertFalse(toggle(activity, "Automatic backup").isChecked());
        assertFalse(prefs().getBoolean("database_auto_backup3", true));
    }

    private void awaitWork() throws Exception {
        ShadowLooper.idleMainLooper();
        WorkRequestHolder.getInstance(app).taskExecutor.serialExecutor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
    }
}
