/*
 * Export and import screen that uses the DatabaseViewModel type, obtained through its own
 * producers. The constructor sets up the lazy view model, an in-progress flag that starts false,
 * and two result callbacks, one for export and one for import. onCreate checks whether entries
 * exist, starts a background task in the lifecycle scope and sets the Compose content with that
 * result.
 */
package com.er.mo.apps.mypasswords.settings;

import android.os.Bundle;

import unnamed.ActivitySetup;
import unnamed.BaseActivity;
import unnamed.ViewModelFactory;
import unnamed.ComposeContent;
import unnamed.CoroutineLauncher;
import unnamed.DatabaseOperations;
import unnamed.DatabaseViewModel;
import unnamed.ExportImportContent;
import unnamed.ExportImportResultCallback;
import unnamed.ExportImportTask;
import unnamed.ExportImportViewModelProducer;
import unnamed.ItemSource;
import unnamed.LifecycleScopes;
import unnamed.MutableStates;
import unnamed.Pair3;
import unnamed.Reflection;
import unnamed.ResultContract;
import unnamed.ResultLauncher;

public final class ExportImportSettingsActivityComposable extends BaseActivity {
    public final ViewModelFactory viewModelLazy;
    public final Pair3 inProgress;
    public final ResultLauncher exportLauncher;
    public final ResultLauncher importLauncher;

    public ExportImportSettingsActivityComposable() {
        ExportImportViewModelProducer factoryProducer = new ExportImportViewModelProducer(this, (byte) 0);
        this.viewModelLazy = new ViewModelFactory(Reflection.kotlinClass(DatabaseViewModel.class), new ExportImportViewModelProducer(this, (byte) 1), factoryProducer, new ExportImportViewModelProducer(this, (byte) 2));
        this.inProgress = MutableStates.of(Boolean.FALSE);
        // The byte passed to each callback selects which result it handles.
        ResultContract exportContract = new ResultContract((byte) 3);
        this.exportLauncher = registerForResult(new ExportImportResultCallback(this, (byte) 0), exportContract);
        ResultContract importContract = new ResultContract((byte) 3);
        this.importLauncher = registerForResult(new ExportImportResultCallback(this, (byte) 1), importContract);
    }

    /**
     * Each call goes through viewModelLazy.getValue, so every caller gets whatever instance it
     * holds.
     */
    public final DatabaseViewModel getViewModel() {
        return (DatabaseViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // As in the database screen, screenName is set before super.onCreate runs.
        screenName = ExportImportSettingsActivityComposable.class.getName();
        super.onCreate(bundle);
        ActivitySetup.prepare(this);
        // Read once before the content is built and passed to it as a fixed value.
        boolean hasEntries = DatabaseOperations.hasEntries();
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new ExportImportTask(this, null, (byte) 1), 3);
        ComposeContent.set(this, new ItemSource(-711308753, true, new ExportImportContent(hasEntries, this, (byte) 0)));
    }
}
