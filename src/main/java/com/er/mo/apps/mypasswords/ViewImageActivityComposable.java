/*
 * Shows one image attachment of the current record. It reads a row id from the intent, finds the
 * matching entry in the record's blob list and hands that entry, or null, to ViewImageContent.
 */
package com.er.mo.apps.mypasswords;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposeHost;
import unnamed.EdgeToEdge;
import unnamed.ItemSource;
import unnamed.LabelEntry;
import unnamed.SecureRecord;
import unnamed.ViewImageContent;

public final class ViewImageActivityComposable extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        SecureRecord currentRecord = currentRecord();
        if (isFinishing()) return;

        // A missing extra gives -1, which then matches only an entry whose rowId is -1.
        long blobId = getIntent().getLongExtra("com.er.mo.apps.mypasswords.EXTRA_SUBRVTUERU", -1L);
        LabelEntry matchedBlob = null;
        if (currentRecord != null) {
            Iterable blobs = currentRecord.blobList;
            if (blobs != null) {
                // Linear scan that takes the first entry with the wanted row id; a null record, a
                // null list or no match leaves matchedBlob null.
                for (Object blob : blobs) {
                    if (((LabelEntry) blob).rowId == blobId) {
                        matchedBlob = (LabelEntry) blob;
                        break;
                    }
                }
            }
        }

        ComposeHost.setContent(this, new ItemSource(
            317397066,
            true,
            new ViewImageContent(
                matchedBlob,
                this,
                (byte) 0
            )
        ));
    }

    public static final int DEFAULT_INT = 0;
}
