package com.er.mo.apps.mypasswords;

import android.os.Bundle;
import android.view.WindowManager;

import java.io.File;
import java.util.UUID;

import unnamed.WindowSetup;
import unnamed.PathNodeFactory;
import unnamed.ComposeHost;
import unnamed.AgeFileFilter;
import unnamed.WearableApi;
import unnamed.EditContent;
import unnamed.SessionTask;
import unnamed.TempFileFilter;
import unnamed.ComposeActivity;
import unnamed.SecureRecord;
import unnamed.ItemSource;

public final class EditActivityComposable extends ComposeActivity {
    public static final int DEFAULT = 0;

    /**
     * Unique per screen, kept across recreation; part of the names of this screen's temporary
     * image files, so onDestroy removes only its own.
     */
    public String tempId = UUID.randomUUID().toString();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String savedTempId = savedInstanceState.getString("edit_temp_id");
            if (savedTempId != null) {
                tempId = savedTempId;
            }
        }
        WindowSetup.apply(this);

        // On a fresh start, delete cached files older than an hour.
        if (savedInstanceState == null) {
            // 3,600,000 ms is one hour; files last modified before the cutoff are picked.
            long cutoff = System.currentTimeMillis() - 3600000L;
            File[] orphans = getCacheDir().listFiles(new AgeFileFilter(cutoff));
            // listFiles returns null when the directory cannot be read.
            if (orphans != null) {
                // Delete results are ignored, so a file that fails is retried on the next fresh
                // start.
                for (File f : orphans) f.delete();
            }
        }

        SecureRecord mode = getRecord();

        // No content is set and no task is queued while the activity is already finishing.
        if (!isFinishing()) {
            App app = App.instance;
            WearableApi s = app.currentSession;
            if (s != null) {
                // Runs on the App's single-thread executor after any earlier queued tasks.
                app.executor.execute(new SessionTask(app, s, (byte) 2));
            }

            String stringExtra = getIntent().getStringExtra("com.er.mo.apps.mypasswords.EXTRA_TUVMRUNRURTEFCRUTFNR");
            EditContent dispatch = new EditContent(mode, this, stringExtra, (byte) 0);
            ItemSource setup = new ItemSource(767806394, true, dispatch);
            ComposeHost.setContent(this, setup);

            // Keep the screen on while the setting is enabled.
            if (getSettings().prefs.getBoolean("security_stay_awake3", true)) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("edit_temp_id", tempId);
    }

    @Override
    public final void onDestroy() {
        // Only on a real exit, not a configuration-change recreate, delete this screen's temp images.
        if (isFinishing()) {
            // For example "edit_temp_img_" + tempId + "_", so other instances' files do not match.
            String prefix = PathNodeFactory.concat("edit_temp_img_", tempId, "_");
            File[] temps = getCacheDir().listFiles(new TempFileFilter(prefix));
            if (temps != null) {
                for (File f : temps) f.delete();
            }
        }
        super.onDestroy();
    }
}
