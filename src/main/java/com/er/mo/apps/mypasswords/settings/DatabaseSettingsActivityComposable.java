/*
 * Database settings screen that manages automatic backups and holds the launchers for backup,
 * restore, document and backup-folder results. The constructor builds the lazy view model and the
 * observable state holders and registers four result callbacks. onCreate fills that state from
 * preferences, seeds a default backup folder in app external storage on first use, checks that
 * file pickers exist, starts a background task and sets the Compose content. setAutoBackupEnabled
 * saves the choice, updates state and either schedules backups or cancels both named backup works.
 */
package com.er.mo.apps.mypasswords.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.er.mo.apps.mypasswords.storage.AutoBackupWorker;

import java.io.File;

import unnamed.ActivitySetup;
import unnamed.BackupScheduler;
import unnamed.BaseActivity;
import unnamed.ViewModelFactory;
import unnamed.ClientUtils;
import unnamed.ComposeContent;
import unnamed.CoroutineLauncher;
import unnamed.DatabaseOperations;
import unnamed.DatabaseResultCallback;
import unnamed.DatabaseSettingsContent;
import unnamed.DatabaseSettingsTask;
import unnamed.DatabaseViewModel;
import unnamed.DatabaseViewModelProducer;
import unnamed.ItemSource;
import unnamed.LifecycleScopes;
import unnamed.MutableStates;
import unnamed.Pair3;
import unnamed.Reflection;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.WorkAction;
import unnamed.WorkOperations;
import unnamed.WorkRequestHolder;

public final class DatabaseSettingsActivityComposable extends BaseActivity {
    /**
     * True only when some activity can handle both the GET_CONTENT and CREATE_DOCUMENT intents
     * built in onCreate.
     */
    public boolean documentPickerAvailable;
    public final ViewModelFactory viewModelLazy;
    /**
     * Observable state read by the Compose content; the defaults set in the constructor are
     * replaced from preferences in onCreate.
     */
    public final Pair3 autoBackupEnabled;
    public final Pair3 autoBackupPath;
    public final Pair3 maxAutoBackups;
    public final Pair3 inProgress;
    public final ResultLauncher backupLauncher;
    public final ResultLauncher restoreLauncher;
    public final ResultLauncher documentLauncher;
    public final ResultLauncher backupFolderLauncher;

    public DatabaseSettingsActivityComposable() {
        DatabaseViewModelProducer factoryProducer = new DatabaseViewModelProducer(this, (byte) 0);
        this.viewModelLazy = new ViewModelFactory(Reflection.kotlinClass(DatabaseViewModel.class), new DatabaseViewModelProducer(this, (byte) 1), factoryProducer, new DatabaseViewModelProducer(this, (byte) 2));
        Boolean bool = Boolean.FALSE;
        this.autoBackupEnabled = MutableStates.of(bool);
        this.autoBackupPath = MutableStates.of("");
        this.maxAutoBackups = MutableStates.of("1");
        this.inProgress = MutableStates.of(bool);
        // The byte passed to each callback selects which result it handles.
        ResultContract backupContract = new ResultContract((byte) 3);
        this.backupLauncher = registerForResult(new DatabaseResultCallback(this, (byte) 0), backupContract);
        ResultContract restoreContract = new ResultContract((byte) 3);
        this.restoreLauncher = registerForResult(new DatabaseResultCallback(this, (byte) 1), restoreContract);
        ResultContract documentContract = new ResultContract((byte) 3);
        this.documentLauncher = registerForResult(new DatabaseResultCallback(this, (byte) 2), documentContract);
        ResultContract folderContract = new ResultContract((byte) 2);
        this.backupFolderLauncher = registerForResult(new DatabaseResultCallback(this, (byte) 3), folderContract);
    }

    public final void setAutoBackupEnabled(boolean enabled) {
        preferences().putBoolean("database_auto_backup3", enabled);
        this.autoBackupEnabled.setValue(Boolean.valueOf(enabled));
        if (enabled) {
            BackupScheduler.schedule(this);
        } else {
            // Both unique work names are cancelled, each through its own holder on the serial
            // executor, so neither a periodic nor an immediate backup is left queued once the
            // switch is off.
            WorkRequestHolder periodicHolder = WorkRequestHolder.getInstance(this);
            WorkOperations.launchOperation(periodicHolder.configuration.tracer, "CancelWorkByName_auto_backup_periodic", periodicHolder.taskExecutor.serialExecutor, new WorkAction("auto_backup_periodic", periodicHolder, (byte) 21));
            WorkRequestHolder immediateHolder = WorkRequestHolder.getInstance(this);
            WorkOperations.launchOperation(immediateHolder.configuration.tracer, "CancelWorkByName_auto_backup_immediate", immediateHolder.taskExecutor.serialExecutor, new WorkAction("auto_backup_immediate", immediateHolder, (byte) 21));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // screenName is set before super.onCreate runs, so it is already in place for anything the
        // base class does there.
        screenName = DatabaseSettingsActivityComposable.class.getName();
        super.onCreate(bundle);
        ActivitySetup.prepare(this);
        // First run only: when no backup path is stored, the app's external files directory
        // becomes the default, but only if it exists and its storage is mounted; otherwise the
        // path stays unset and is shown below as the display name of an empty string.
        if (preferences().prefs.getString("database_auto_backup_path3", null) == null) {
            File externalFilesDir = getExternalFilesDir(null);
            if (externalFilesDir != null && "mounted".equals(Environment.getExternalStorageState(externalFilesDir))) {
                preferences().putString("database_auto_backup_path3", Uri.fromFile(externalFilesDir).toString());
                String path = preferences().prefs.getString("database_auto_backup_path3", null);
                this.autoBackupPath.setValue(ClientUtils.getDisplayName(this, path != null ? path : ""));
            }
        }
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        Intent intent2 = new Intent("android.intent.action.CREATE_DOCUMENT");
        intent2.addCategory("android.intent.category.OPENABLE");
        intent2.setType("*/*");
        intent2.putExtra("android.intent.extra.TITLE", "MyPasswords.db");
        this.documentPickerAvailable = intent.resolveActivity(getPackageManager()) != null && intent2.resolveActivity(getPackageManager()) != null;
        this.autoBackupEnabled.setValue(Boolean.valueOf(preferences().prefs.getBoolean("database_auto_backup3", false)));
        // A missing path is passed to getDisplayName as an empty string rather than null.
        String savedPath = preferences().prefs.getString("database_auto_backup_path3", null);
        this.autoBackupPath.setValue(ClientUtils.getDisplayName(this, savedPath != null ? savedPath : ""));
        // The stored count is a string; parsing and re-formatting normalises it, so "03" becomes
        // "3", while a non-numeric value throws NumberFormatException.
        this.maxAutoBackups.setValue(String.valueOf(Integer.parseInt(preferences().prefs.getString("database_max_auto_backups", "1"))));
        // Entry presence is checked once here and handed to the content as a fixed value for this
        // creation of the screen.
        boolean hasEntries = DatabaseOperations.hasEntries();
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new DatabaseSettingsTask(this, null, (byte) 1), 3);
        ComposeContent.set(this, new ItemSource(1407366187, true, new DatabaseSettingsContent(this, hasEntries, (byte) 0)));
    }
}
