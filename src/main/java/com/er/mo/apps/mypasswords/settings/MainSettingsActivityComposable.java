/*
 * Settings activity that runs the base setup and ActivitySetup.prepare, then sets its Compose
 * content to a MainSettingsContent wrapped in an ItemSource with a fixed key.
 */
package com.er.mo.apps.mypasswords.settings;

import android.os.Bundle;

import unnamed.ActivitySetup;
import unnamed.BaseActivity;
import unnamed.ComposeContent;
import unnamed.ItemSource;
import unnamed.MainSettingsContent;

public final class MainSettingsActivityComposable extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivitySetup.prepare(this);
        ComposeContent.set(this, new ItemSource(-1821422929, true, new MainSettingsContent(this, (byte) 0)));
    }
}
