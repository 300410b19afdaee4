/*
 * Settings activity that runs the base setup and ActivitySetup.prepare, then sets its Compose
 * content to an AboutScreenContent wrapped in an ItemSource with a fixed key.
 */
package com.er.mo.apps.mypasswords.settings;

import android.os.Bundle;

import unnamed.AboutScreenContent;
import unnamed.ActivitySetup;
import unnamed.BaseActivity;
import unnamed.ComposeContent;
import unnamed.ItemSource;

public final class AboutSettingsActivityComposable extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivitySetup.prepare(this);
        ComposeContent.set(this, new ItemSource(-707666123, true, new AboutScreenContent(this, (byte) 0)));
    }
}
