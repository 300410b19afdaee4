/*
 * Builds the PendingIntents that launch this package's passkey activities, carrying the action
 * and, when given, the "credentialId" extra that PasskeyGetActivity reads.
 */
package com.er.mo.apps.mypasswords.passkey;

import android.app.PendingIntent;
import android.content.Intent;

import unnamed.CredentialProviderBase;

/**
 * Android Credential Provider Service for passkeys.
 */
public final class PasskeyProviderService extends CredentialProviderBase {

    /**
     * A null credentialId leaves the extra off and adds 0 to the request code. FLAG_UPDATE_CURRENT
     * replaces the extras of an existing PendingIntent with the same code.
     */
    public final PendingIntent createPendingIntent(Class activityClass, String action, String credentialId) {
        Intent intent = new Intent(this, activityClass);
        intent.setAction(action);
        if (credentialId != null) {
            intent.putExtra("credentialId", credentialId);
        }
        // The request code keeps one PendingIntent per action and credential
        PendingIntent activity = PendingIntent.getActivity(this,
                action.hashCode() + (credentialId != null ? credentialId.hashCode() : 0),
                intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        return activity;
    }
}
