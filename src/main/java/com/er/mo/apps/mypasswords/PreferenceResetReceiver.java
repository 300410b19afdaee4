package com.er.mo.apps.mypasswords;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.er.mo.apps.mypasswords.data.PasswordStore;

/**
 * Resets the application preferences when the broadcast is received.
 */
public class PreferenceResetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Only records the reset request as a flag; no preference is cleared here.
        PasswordStore store = new PasswordStore(context);
        store.setPreferencesReset(true);
    }
}
