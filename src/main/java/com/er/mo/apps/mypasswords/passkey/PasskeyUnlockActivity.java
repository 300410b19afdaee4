/*
 * Answers a credential-manager query with one entry per vault passkey matching each public-key
 * option in the request. onCreate parses the request, rejects an unprivileged caller, and lists
 * entries at once when the app is already unlocked, or starts the unlock flow otherwise. Each
 * entry's PendingIntent opens PasskeyGetActivity with the credential id. Only when the listing
 * follows a fresh unlock does it also carry a VERIFIED_FOR hash of the request, which lets
 * PasskeyGetActivity skip a second unlock. SessionExpiredException propagates out, and other
 * failures cancel the result.
 */
package com.er.mo.apps.mypasswords.passkey;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.util.Log;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import unnamed.SessionMode;
import unnamed.Base64Helper;
import unnamed.BaseUnlockActivity;
import unnamed.CallerInfo;
import unnamed.CallerVerifier;
import unnamed.ClientUtils;
import unnamed.Credential;
import unnamed.CredentialBase;
import unnamed.CredentialEntry;
import unnamed.CredentialIntents;
import unnamed.CredentialResult;
import unnamed.Dispatcher;
import unnamed.MasterPasswordVerifier;
import unnamed.PublicKeyItem;
import unnamed.SessionExpiredException;
import unnamed.VaultItem;
import unnamed.VaultReader;
import unnamed.WearableApi;

/**
 * Lists the vault's passkeys that match a credential request.
 */
public final class PasskeyUnlockActivity extends BaseUnlockActivity {

    @Override public final void onCreate(Bundle savedInstanceState) {
        tag = getClass().getName();
        super.onCreate(savedInstanceState);
        if (isFinishing()) return;

        Intent reqIntent = getIntent();
        WearableApi request = CredentialIntents.parseRequest(reqIntent);
        // A null request passes here and is cancelled later in listCredentialEntries.
        if (request != null && !CallerVerifier.isCallerPrivileged(this, (CallerInfo) request.third)) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return;
        }

        App app = App.instance;
        if (app != null) app.lockIfIdle(this);

        // Already unlocked means no fresh verification, so entries carry no VERIFIED_FOR, and
        // PasskeyGetActivity will ask for unlock unless the request is "discouraged".
        if (app != null && app.isUnlocked()) {
            boolean uvPreferred = false;
            String senderSession = app.currentSessionName();
            listCredentialEntries(senderSession, uvPreferred);
            return;
        }

        MasterPasswordVerifier verifier = new MasterPasswordVerifier(this);
        // Finishes without setting a result.
        if (!verifier.hasVerifier()) {
            finish();
            return;
        }
        startUnlock(false);
    }

    @Override public final void onResume() {
        super.onResume();
        refreshUi();
    }

    @Override public final SessionMode accessMode() { return SessionMode.READ; }

    @Override public final void onUnlocked(String senderSession) {
        // The user has just unlocked, so each entry records proof of verification for this
        // request.
        boolean uvPreferred = true;
        listCredentialEntries(senderSession, uvPreferred);
    }

    /**
     * Adopts senderSession only if the app is locked, then scans every option of the request.
     */
    public final void listCredentialEntries(String senderSession, boolean uvPreferred) {
        App app = App.instance;
        if (app != null && !app.isUnlocked()) { app.setSession(senderSession); }

        try {
            Intent reqIntent = getIntent();
            WearableApi request = CredentialIntents.parseRequest(reqIntent);
            if (request == null) throw new Exception("No request found");

            List<CredentialEntry> entries = new ArrayList<>();
            // Only PublicKeyItem options yield entries; other option types are ignored.
            for (CredentialBase opt : (ArrayList<CredentialBase>) request.second) {
                if (opt instanceof PublicKeyItem) {
                    Dispatcher pkReq;
                    try {
                        pkReq = new Dispatcher(((PublicKeyItem) opt).requestJson, (byte) 11);
                    } catch (Exception e) {
                        // Options whose request can't be read are skipped
                        continue;
                    }
                    List<VaultItem> passkeys;
                    try {
                        passkeys = VaultReader.listPasskeys(this, pkReq);
                    } catch (SessionExpiredException e) {
                        throw e;
                    } catch (RuntimeException e) {
                        Log.w("PasskeyUnlockActivity", "The vault couldn't be read", e);
                        ClientUtils.showToast(this, R.string.toast_database_server_error);
                        setResult(RESULT_CANCELED, new Intent());
                        finish();
                        return;
                    }

                    try {
                        for (VaultItem entry : passkeys) {
                            Credential cred = (Credential) entry.third;
                            String credId = cred.credentialId;

                            Intent fillIntent = new Intent(this, PasskeyGetActivity.class);
                            fillIntent.setAction("ACTION_GET");
                            fillIntent.putExtra("credentialId", credId);
                            if (uvPreferred) {
                                // Same hash PasskeyGetActivity recomputes from its own copy of the
                                // request and compares against this extra.
                                byte[] hash = MessageDigest.getInstance("SHA-256").digest((byte[]) pkReq.third);
                                fillIntent.putExtra("com.er.mo.apps.mypasswords.passkey.VERIFIED_FOR", Base64Helper.encodeBase64Url(hash));
                            }

                            // The request code is distinct per credential id, so entries keep
                            // separate extras. With FLAG_UPDATE_CURRENT, a later listing of the
                            // same credential without uvPreferred replaces the extras and drops
                            // VERIFIED_FOR.
                            PendingIntent pendingIntent = PendingIntent.getActivity(
                                this, -1956730451 + credId.hashCode(),
                                fillIntent,
                                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                            // A null userName is shown as "Unknown".
                            String username = cred.userName != null ? cred.userName : "Unknown";
                            entries.add(new CredentialEntry(
                                username,
                                cred.displayName,
                                getString(R.string.androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL),
                                pendingIntent,
                                Icon.createWithResource(this, R.mipmap.ic_launcher),
                                (PublicKeyItem) opt));
                        }
                    } catch (Exception e) {
                        // A failure while building entries skips the rest of this option
                    }
                }
            }

            // The entry list may be empty, for example when no option is a PublicKeyItem, and
            // still returns RESULT_OK.
            CredentialResult result = new CredentialResult(entries, null, 14);
            Intent resultIntent = new Intent();
            CredentialIntents.putResponse(resultIntent, result);
            setResult(RESULT_OK, resultIntent);
            finish();

        } catch (SessionExpiredException wn) {
            // Passed on instead of cancelling, matching the rethrow in the vault read above.
            throw wn;
        } catch (Exception e) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }
}
