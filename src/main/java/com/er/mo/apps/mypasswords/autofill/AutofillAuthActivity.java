/*
 * Unlock step for autofill. The activity reads intent extras naming the username, password and
 * code fields, the web domain, the requesting package, an inline presentation spec and an optional
 * one-time unlock token. onCreate cancels when no fields are given, answers at once when the token
 * is valid for the current session, and otherwise asks for the master password through the base
 * class's prompt. Each path that has a passphrase ends in finishWithAutofill, which builds a
 * FillResponse from it and returns that as the authentication result.
 */
package com.er.mo.apps.mypasswords.autofill;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.autofill.FillResponse;
import android.view.autofill.AutofillId;
import android.widget.inline.InlinePresentationSpec;

import com.er.mo.apps.mypasswords.App;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;

import unnamed.SessionMode;
import unnamed.AutofillUtils;
import unnamed.BaseAuthActivity;
import unnamed.MasterPasswordVerifier;
import unnamed.CacheBucket;
import unnamed.WearableApi;

public final class AutofillAuthActivity extends BaseAuthActivity {
    @Override
    public final SessionMode requiredAccess() {
        return SessionMode.READ;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs the idle check on every resume, not only at creation.
        checkIdle();
    }

    @Override
    public final void onAuthenticated(String passphrase) {
        // Stores the passphrase as the app session before finishing; a null App instance skips
        // only that step.
        App app = App.instance;
        if (app != null) app.setSession(passphrase);
        finishWithAutofill(passphrase);
    }

    /**
     * Below API 26 the result carries no response; from 26 on, a response is attached when
     * createFillResponse returns non-null. The activity finishes with RESULT_OK (-1) even when
     * there is no response.
     */
    public final void finishWithAutofill(String passphrase) {
        Intent result = new Intent();

        if (Build.VERSION.SDK_INT >= 26) {
            String webDomain = getIntent().getStringExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_WEB_DOMAIN");

            List autofillIds = getAutofillFields("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_USERNAME_FIELDS");
            List passwordIds = getAutofillFields("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_PASSWORD_FIELDS");
            List codeIds = getAutofillFields("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_CODE_FIELDS");
            String requestingPackage = getIntent().getStringExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_REQUESTING_PACKAGE");
            if (requestingPackage == null) requestingPackage = "";

            InlinePresentationSpec inlineSpec = null;
            // Inline specs exist only from API 30. On 34 and later the typed getter is used;
            // before that the untyped extra is kept only if it is an InlinePresentationSpec, so a
            // wrong type yields null.
            if (Build.VERSION.SDK_INT >= 30) {
                Intent intent = getIntent();
                Class<InlinePresentationSpec> inlineSpecClass = InlinePresentationSpec.class;
                Object spec = null;
                if (Build.VERSION.SDK_INT >= 34) {
                    spec = AutofillUtils.getInlineRequestSpec(intent, inlineSpecClass);
                } else {
                    Parcelable parcelableExtra = intent.getParcelableExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_INLINE_REQUEST_SPEC");
                    if (inlineSpecClass.isInstance(parcelableExtra)) {
                        spec = parcelableExtra;
                    }
                }
                inlineSpec = (InlinePresentationSpec) spec;
            }

            AtomicInteger requestCounter = AutofillAuthService.requestCounter;
            FillResponse response = AutofillUtils.createFillResponse(
                this, passphrase, webDomain,
                autofillIds, passwordIds, codeIds,
                requestingPackage, inlineSpec,
                true
            );
            if (response != null) {
                result.putExtra("android.view.autofill.extra.AUTHENTICATION_RESULT", response);
            }
        }

        setResult(-1, result);
        finish();
    }

    /**
     * Never returns null: a missing extra yields an empty list, so callers can test isEmpty
     * directly.
     */
    public final List getAutofillFields(String extraKey) {
        Intent intent = getIntent();
        Class<AutofillId> autofillIdClass = AutofillId.class;
        List fieldList = Build.VERSION.SDK_INT >= 34
            ? AutofillUtils.getParcelableArrayListExtra(intent, extraKey, autofillIdClass)
            : intent.getParcelableArrayListExtra(extraKey);
        return fieldList != null ? fieldList : CollectionsKt.emptyList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        tag = AutofillAuthActivity.class.getName();
        super.onCreate(savedInstanceState);

        if (isFinishing()) return;

        App app = App.instance;
        if (app != null) {
            // Called before the session and the token are read below.
            app.lockIfIdle(this);
        }
        // Try to unlock with a one-time token tied to the current session
        String passphrase = null;
        if (app != null) {
            String sessionToken = getIntent().getStringExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_UNLOCK_TOKEN");
            // Holds the session lock and then the cache lock. The remove call consumes the token,
            // so each token works at most once and is used up even when no session is open; in
            // that case the prompt path follows.
            synchronized (app.sessionLock) {
                WearableApi currentSession = app.currentSession;
                CacheBucket tokenStore = app.secondaryCache;
                boolean tokenValid;
                synchronized (tokenStore) {
                    tokenValid = sessionToken != null && tokenStore.entries.remove(sessionToken);
                }
                if (tokenValid && currentSession != null) {
                    passphrase = (String) currentSession.sessionName;
                }
            }
        }

        // Below API 26 this is always false, so the activity cancels there.
        boolean hasFields = Build.VERSION.SDK_INT >= 26 &&
            (!getAutofillFields("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_USERNAME_FIELDS").isEmpty()
                || !getAutofillFields("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_PASSWORD_FIELDS").isEmpty()
                || !getAutofillFields("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_CODE_FIELDS").isEmpty());

        if (!hasFields) {
            // RESULT_CANCELED (0), returned whenever none of the three field lists has entries.
            setResult(0);
            finish();
            return;
        }

        if (passphrase != null) {
            finishWithAutofill(passphrase);
            return;
        }

        // Without a stored verifier the activity finishes with no result set, which the platform
        // reports as canceled.
        if (!new MasterPasswordVerifier(this).hasVerifier()) {
            finish();
        } else {
            promptUnlock(false);
        }
    }
}
