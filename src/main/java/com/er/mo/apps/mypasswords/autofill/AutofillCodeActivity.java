/*
 * Handles the authentication step of an autofill request for a one-time code. When the intent
 * carries a code token that is still in the app's session cache and a session is open, it looks up
 * the picked entry, generates its current one-time password and returns a Dataset that writes that
 * code into each requested field. If any step of that path yields nothing, it builds a regular
 * FillResponse for the same fields through AutofillUtils.buildFillResponse instead. Whichever is
 * built goes back through setResult as the authentication result extra. If neither is built, the
 * result is RESULT_CANCELED, and the activity finishes at once in every case.
 */
package com.er.mo.apps.mypasswords.autofill;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.service.autofill.Dataset;
import android.service.autofill.Field;
import android.service.autofill.FillResponse;
import android.util.Log;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;
import android.widget.RemoteViews;
import android.widget.inline.InlinePresentationSpec;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.shared.OtpCode;
import com.er.mo.apps.mypasswords.shared.OtpCodes;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.AutofillUtils;
import unnamed.DatabaseOperations;
import unnamed.DatasetCompat;
import unnamed.FieldCompat;
import unnamed.WearableApi;
import unnamed.KeyValuePair;
import unnamed.OtpCode2;
import unnamed.OtpGenerator;
import unnamed.EntryLabel;
import unnamed.SecureRecord;

/**
 * Fills the current one-time password of the picked entry into the
 * requested fields when the app is unlocked and the code token is known.
 * Otherwise it answers the autofill service with a regular fill response
 * for those fields.
 */
public final class AutofillCodeActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stays null unless one of the two branches builds a result, and the check at the end
        // picks RESULT_OK or RESULT_CANCELED from it.
        Intent reply = null;

        // Below Android O (API 26) neither branch runs, so the caller always gets a cancel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            App app = App.instance;

            // Without an App instance the one-time code path is skipped, but the fallback fill
            // response below is still attempted.
            if (app != null) {
                app.lockIfIdle(this);

                // Set only when the token was recognised and a session exists; while it is null,
                // the request goes to the fallback.
                String sessionName = null;

                String wantedCodeToken = getIntent().getStringExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_CODE_TOKEN");

                // Taking the session and consuming the token inside the same lock makes the check
                // and the read one step with respect to other holders of sessionLock.
                synchronized (app.sessionLock) {
                    WearableApi sessionManager = app.currentSession;

                    boolean recognisedCodeToken;

                    // A code token can only be used once
                    synchronized (app.sessionCache) {
                        // The remove call returns true only if the token was present, so one token
                        // admits at most one fill. A null token is never looked up and counts as
                        // unrecognised.
                        recognisedCodeToken = (wantedCodeToken != null) &&
                                app.sessionCache.entries.remove(wantedCodeToken);
                    }
                    // The token is consumed even when no session is open, so a later launch with
                    // the same token goes to the fallback.
                    if (recognisedCodeToken && (sessionManager != null)) {
                        sessionName = (String) sessionManager.sessionName;
                    }
                }

                if (sessionName != null) {
                    // The defaults 0 and -1 mark absent extras, and the check below rejects them
                    // because it requires a positive id and a non-negative position.
                    long entryId = getIntent().getLongExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_ENTRY_ID", 0L);

                    int codePosition = getIntent().getIntExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_CODE_POSITION", -1);

                    List<AutofillId> autofillIds;
                    // From API 34 the list is read through AutofillUtils with the element class
                    // given; older versions use the untyped overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                        autofillIds = AutofillUtils.getParcelableArrayListExtra(getIntent(), "com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_CODE_FIELDS", AutofillId.class);
                    else
                        autofillIds = getIntent().getParcelableArrayListExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_CODE_FIELDS");

                    if (entryId > 0 && codePosition >= 0 && autofillIds != null && !autofillIds.isEmpty()) {

                        String webDomainWanted = getIntent().getStringExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_WEB_DOMAIN");
                        // A missing domain or package becomes an empty string, so the lookup is
                        // never given null for either.
                        if (webDomainWanted == null)
                            webDomainWanted = "";

                        String requestingPackage = getIntent().getStringExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_REQUESTING_PACKAGE");
                        if (requestingPackage == null)
                            requestingPackage = "";

                        KeyValuePair entry = null;
                        // A failed lookup is only logged and then handled like no match, which
                        // leads to the fallback response.
                        try {
                            entry = DatabaseOperations.findEntryWithOtp(sessionName, webDomainWanted, requestingPackage, entryId, codePosition);
                        } catch (Exception e) {
                            Log.e("AutofillCodeActivity", "Cannot read the picked entry's one-time passwords", e );
                        }

                        if (entry != null) {

                            // Generate the current code and set it as the value of every requested field.

                            SecureRecord record = (SecureRecord) entry.first;

                            OtpCode2 otpProps = (OtpCode2) entry.second;

                            // The clock is passed in whole seconds: 1700000000500 ms becomes
                            // 1700000000 after the integer division.
                            OtpCode code = OtpCodes.generate(otpProps.params, System.currentTimeMillis()/1000L);
                            String codeString = (code != null) ? code.getCode() : null;

                            // No code, for example when generate returns null, leaves reply null
                            // and triggers the fallback.
                            if (codeString != null) {
                                AutofillValue value = AutofillValue.forText( codeString );

                                Dataset.Builder datasetBuilder = DatasetCompat.newBuilder();

                                // On API 26 and 27 each value is paired with a presentation. That
                                // presentation is a label built from the record, the entry title
                                // and the localized one-time password string, rendered once into
                                // RemoteViews and reused for every field.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                    String entryTitle = otpProps.title;

                                    String description = getString(R.string.one_time_password);
                                    EntryLabel accessibilityEntry = OtpGenerator.createLabel(record, entryTitle, description);
                                    RemoteViews remoteViews = AutofillUtils.createRemoteViews(this, accessibilityEntry);

                                    for (AutofillId id : autofillIds) {
                                        datasetBuilder.setValue( id, value, remoteViews );
                                    }
                                } else {
                                    // From API 33 each id gets its own Field holding the same
                                    // value; API 28 to 32 set the bare value with no presentation.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        for (AutofillId id : autofillIds) {
                                            Field autofillField = FieldCompat.newFieldBuilder().setValue(value).build();
                                            datasetBuilder.setField(id, autofillField);
                                        }
                                    } else {
                                        for (AutofillId id : autofillIds) {
                                            datasetBuilder.setValue(id, value);
                                        }
                                    }
                                }

                                Dataset dataset = datasetBuilder.build();

                                reply = new Intent();

                                // The Dataset itself is the authentication result, so the
                                // framework can apply it without showing another list.
                                reply.putExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, dataset);
                                // From API 31 the dataset is also flagged as ephemeral, using the
                                // extra's raw name.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                                    reply.putExtra("android.view.autofill.extra.AUTHENTICATION_RESULT_EPHEMERAL_DATASET", true);
                            }
                        }
                    }
                }
            }

            if (reply == null) {
                InlinePresentationSpec inlineRequestSpec;
                // Inline specs are read only from API 30. On API 30 to 33 the type check turns a
                // wrong parcelable into null instead of a ClassCastException at the cast below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Object spec;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        spec = AutofillUtils.getInlineRequestSpec(getIntent(), InlinePresentationSpec.class);
                    } else {
                        spec = getIntent().getParcelableExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_INLINE_REQUEST_SPEC");
                        if (!InlinePresentationSpec.class.isInstance(spec))
                            spec = null;
                    }
                    inlineRequestSpec = (InlinePresentationSpec) spec;
                } else {
                    inlineRequestSpec = null;
                }
                // Unlike the code path, a missing domain stays null here and is passed on as is.
                String webDomain = getIntent().getStringExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_WEB_DOMAIN");

                List<String> autofillHints = CollectionsKt.emptyList();
                List<String> webDomains = CollectionsKt.emptyList();

                List<AutofillId> autofillIds;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                    autofillIds = AutofillUtils.getParcelableArrayListExtra(getIntent(), "com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_CODE_FIELDS", AutofillId.class);
                else
                    autofillIds = getIntent().getParcelableArrayListExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_CODE_FIELDS");
                // A missing field list becomes an empty list, so buildFillResponse never receives
                // null ids.
                if (autofillIds == null)
                    autofillIds = CollectionsKt.emptyList();

                String requestingPackage = getIntent().getStringExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_REQUESTING_PACKAGE");
                if (requestingPackage == null)
                    requestingPackage = "";

                FillResponse fillResponse;
                fillResponse = AutofillUtils.buildFillResponse(this, webDomain, autofillHints, webDomains, autofillIds, requestingPackage, inlineRequestSpec, false);

                // When no response can be built, reply stays null and the caller gets a cancel.
                if (fillResponse != null) {
                    reply = new Intent().putExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, fillResponse);
                }
            }
        }

        // A cancel still carries an intent, with an empty extras bundle.
        if (reply != null)
            setResult(RESULT_OK, reply);
        else
            setResult(RESULT_CANCELED, new Intent().putExtras(Bundle.EMPTY));
        // The activity shows no UI of its own and finishes in every path, right after setting the
        // result.
        finish();
    }

}
