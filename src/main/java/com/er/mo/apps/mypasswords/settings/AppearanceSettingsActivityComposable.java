/*
 * Settings activity that runs the base setup and ActivitySetup.prepare, then sets its Compose
 * content to an AppearanceScreenContent wrapped in an ItemSource with a fixed key.
 */
package com.er.mo.apps.mypasswords.settings;

import android.os.Bundle;

import unnamed.ActivitySetup;
import unnamed.AppearanceScreenContent;
import unnamed.BaseActivity;
import unnamed.ComposeContent;
import unnamed.ItemSource;

public final class AppearanceSettingsActivityComposable extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivitySetup.prepare(this);
        ComposeContent.set(this, new ItemSource(-970471527, true, new AppearanceScreenContent(this, (byte) 0)));
    }
}
