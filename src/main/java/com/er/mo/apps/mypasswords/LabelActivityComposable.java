/*
 * Queues a SessionTask on the shared App executor when a session is unlocked, then shows
 * LabelActivityContent in the Compose host.
 */
package com.er.mo.apps.mypasswords;

import android.os.Bundle;

import unnamed.WindowSetup;
import unnamed.ComposeHost;
import unnamed.WearableApi;
import unnamed.SessionTask;
import unnamed.LabelActivityContent;
import unnamed.ComposeActivity;
import unnamed.ItemSource;

public final class LabelActivityComposable extends ComposeActivity {
    public static final int DEFAULT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowSetup.apply(this);

        App app = App.instance;
        // Snapshot of the session; while locked, no task is queued and the screen still renders.
        WearableApi s = app.currentSession;
        if (s != null) {
            // Runs on the single App worker thread, after any tasks queued earlier.
            app.executor.execute(new SessionTask(app, s, (byte) 2));
        }

        LabelActivityContent content = new LabelActivityContent(this, (byte) 0);
        ItemSource composable = new ItemSource(-1872085682, true, content);
        ComposeHost.setContent(this, composable);
    }
}
