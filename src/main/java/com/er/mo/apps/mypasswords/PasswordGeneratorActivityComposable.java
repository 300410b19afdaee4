/*
 * Shows PasswordGeneratorContent inside the Compose host after the window is set up. It reads
 * nothing from the intent and does not touch the session.
 */
package com.er.mo.apps.mypasswords;

import android.os.Bundle;

import unnamed.WindowSetup;
import unnamed.ComposeHost;
import unnamed.PasswordGeneratorContent;
import unnamed.ComposeActivity;
import unnamed.ItemSource;

/**
 * Standalone password generator screen.
 */
public final class PasswordGeneratorActivityComposable extends ComposeActivity {
    public static final int DEFAULT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowSetup.apply(this);

        PasswordGeneratorContent content = new PasswordGeneratorContent(this, (byte) 0);
        // The int key and the true flag are passed to ItemSource as they stand.
        ItemSource composable = new ItemSource(-1228119738, true, content);

        ComposeHost.setContent(this, composable);
    }
}
