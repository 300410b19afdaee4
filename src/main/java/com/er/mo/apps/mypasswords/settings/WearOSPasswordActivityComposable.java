/*
 * Settings activity that runs the base setup and ActivitySetup.prepare, then sets its Compose
 * content to a WearOSPasswordContent wrapped in an ItemSource with a fixed key.
 */
package com.er.mo.apps.mypasswords.settings;

import android.os.Bundle;

import unnamed.ActivitySetup;
import unnamed.BaseActivity;
import unnamed.ComposeContent;
import unnamed.ItemSource;
import unnamed.WearOSPasswordContent;

public final class WearOSPasswordActivityComposable extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivitySetup.prepare(this);
        ComposeContent.set(this, new ItemSource(-1620584661, true, new WearOSPasswordContent(this, (byte) 0)));
    }
}
