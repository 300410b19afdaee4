/*
 * Sets a preferences-reset flag through VaultRepository on any broadcast it receives, without
 * reading the intent.
 */
package com.er.mo.apps.mypasswords;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.VaultRepository;

/**
 * Resets the application preferences when the broadcast is received.
 */
public class PreferenceResetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        VaultRepository store = new VaultRepository(context);
        store.setPreferencesReset(true);
    }
}
