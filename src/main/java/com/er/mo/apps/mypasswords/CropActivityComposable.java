/*
 * Reads the shared stream Uri from the launching intent and shows CropContent for it inside the
 * Compose host.
 */
package com.er.mo.apps.mypasswords;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import unnamed.IntentUris;
import unnamed.WindowSetup;
import unnamed.ComposeHost;
import unnamed.ComposeActivity;
import unnamed.ItemSource;
import unnamed.CropContent;

public final class CropActivityComposable extends ComposeActivity {
    public static final int DEFAULT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowSetup.apply(this);

        // On API 33 and above the typed getter through IntentUris is used; older versions use the
        // untyped extra. A missing extra yields null, which is passed on unchanged.
        Uri uri = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                ? (Uri) IntentUris.getStreamUri(getIntent())
                : (Uri) getIntent().getParcelableExtra("android.intent.extra.STREAM");

        CropContent content = new CropContent(uri, this, (byte) 0);

        // The int key and the true flag are passed to ItemSource as they stand.
        ItemSource composable = new ItemSource(-1080688774, true, content);

        ComposeHost.setContent(this, composable);
    }
}
