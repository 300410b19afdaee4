/*
 * Shows one stored record. onCreate reads the current record and finishes if there is none.
 * Otherwise it pushes the record into the ItemHolder view model's record state, sets Compose
 * content built around ViewScreenContent, and keeps the screen on when the stay-awake setting
 * allows.
 */
package com.er.mo.apps.mypasswords;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposeHost;
import unnamed.EdgeToEdge;
import unnamed.ItemHolder;
import unnamed.ItemSource;
import unnamed.SecureRecord;
import unnamed.StateCell;
import unnamed.ViewModelFactory;
import unnamed.ViewModelSupplier;
import unnamed.ViewModels;
import unnamed.ViewScreenContent;

public final class ViewActivityComposable extends BaseActivity {
    public final ViewModelFactory viewModel = new ViewModelFactory(
        ViewModels.of(ItemHolder.class),
        new ViewModelSupplier(this, (byte) 1),
        new ViewModelSupplier(this, (byte) 0),
        new ViewModelSupplier(this, (byte) 2)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        tag = ViewActivityComposable.class.getName();
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        SecureRecord record = currentRecord();
        if (record == null) {
            finish();
            return;
        }
        StateCell recordState = ((ItemHolder) viewModel.getValue()).record;
        recordState.updateState(null, record);
        ComposeHost.setContent(this, new ItemSource(
            1070750874,
            true,
            new ViewScreenContent(
                this,
                record,
                (byte) 0
            )
        ));
        // The preference defaults to true when unset; 128 is the window flag that keeps the screen
        // on.
        if (settings().preferences.getBoolean("security_stay_awake3", true)) {
            getWindow().addFlags(128);
        }
    }

    public static final int DEFAULT_INT = 0;
}
