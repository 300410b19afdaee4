/*
 * Autofill service that walks the view tree of each fill request and sorts fields into username,
 * password, code and potential-username lists. With no open session it returns an unlock response
 * from buildUnlockResponse. With a session name it builds the filled response directly through
 * createFillResponse. Requests from this app's own package and requests with no fillable field get
 * an empty answer, and save requests are acknowledged without any work.
 */
package com.er.mo.apps.mypasswords.autofill;

import android.app.assist.AssistStructure;
import android.os.Build;
import android.os.CancellationSignal;
import android.service.autofill.AutofillService;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveRequest;
import android.view.autofill.AutofillId;
import android.view.inputmethod.InlineSuggestionsRequest;
import android.widget.inline.InlinePresentationSpec;

import com.er.mo.apps.mypasswords.App;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import unnamed.ArrayUtils2;
import unnamed.AutofillHints;
import unnamed.AutofillUtils;
import unnamed.Base64Codec;
import unnamed.Errors;
import unnamed.AutofillFieldKind;
import unnamed.FillCallbacks;
import unnamed.NullChecks;
import unnamed.AutofillFields;

public final class AutofillAuthService extends AutofillService {
    /**
     * Seeded with a random int when the class loads, not with zero.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger(
        Random.Default.nextInt()
    );

    @Override
    public final void onFillRequest(FillRequest request, CancellationSignal cancellationSignal, FillCallback callback) {
        List<FillContext> fillContexts = request.getFillContexts();
        // The last fill context holds the most recent structure. A request from this app's own
        // package is answered empty, so the app never fills itself.
        AssistStructure assistStructure = ((FillContext) CollectionsKt.last(fillContexts)).getStructure();
        if (NullChecks.equal(assistStructure.getActivityComponent().getPackageName(), getPackageName())) {
            FillCallbacks.notifyEmpty(callback);
            return;
        }
        AutofillFields autofillState = new AutofillFields((byte) 2);
        int windowNodeCount = assistStructure.getWindowNodeCount();
        // The root of every window is scanned into the same AutofillFields, so the lists merge
        // across windows.
        for (int i = 0; i < windowNodeCount; i++) {
            AssistStructure.ViewNode rootNode = assistStructure.getWindowNodeAt(i).getRootViewNode();
            collectAutofillFields(rootNode, autofillState);
        }
        List usernameFields = (List<AutofillId>) autofillState.usernameIds;
        List passwordFields = (List<AutofillId>) autofillState.passwordIds;
        List codeFields = (List<AutofillId>) autofillState.codeIds;
        List potentialUsernameFields = (List<AutofillId>) autofillState.potentialUsernameIds;
        // Fallback for a password field with no clear username: the first potential username in
        // traversal order is promoted. For example, a hintless plain-text EditText above a
        // password EditText becomes the username.
        if (usernameFields.isEmpty() && !potentialUsernameFields.isEmpty() && !passwordFields.isEmpty()) {
            usernameFields.add(CollectionsKt.first(potentialUsernameFields));
        }
        // If nothing is fillable after the fallback, the answer is empty and no lock check is
        // made.
        if (usernameFields.isEmpty() && passwordFields.isEmpty() && codeFields.isEmpty()) {
            FillCallbacks.notifyEmpty(callback);
            return;
        }
        App app = App.instance;
        if (app != null) {
            app.lockIfIdle(this);
        }
        // A null session name, or a missing App instance, takes the locked path; otherwise the
        // name is passed on as the passphrase for a direct fill.
        String sessionToken = app != null ? app.currentSessionName() : null;
        if (sessionToken == null) {
            InlinePresentationSpec inlineSpec = null;
            if (Build.VERSION.SDK_INT >= 30) {
                InlineSuggestionsRequest inlineRequest = request.getInlineSuggestionsRequest();
                if (inlineRequest != null) {
                    List<InlinePresentationSpec> inlineSpecs = inlineRequest.getInlinePresentationSpecs();
                    if (inlineSpecs != null) {
                        // Only the first inline presentation spec is used; there is none below API
                        // 30 or when the request carries none.
                        inlineSpec = (InlinePresentationSpec) CollectionsKt.firstOrNull(inlineSpecs);
                    }
                }
            }
            String webDomain = (String) autofillState.webDomain;
            List<FillContext> fillContexts2 = request.getFillContexts();
            String packageName = ((FillContext) CollectionsKt.last(fillContexts2)).getStructure().getActivityComponent()
                    .getPackageName();
            callback.onSuccess(AutofillUtils.buildUnlockResponse(this, webDomain, usernameFields, passwordFields, codeFields, packageName, inlineSpec, true));
        } else {
            InlinePresentationSpec inlineSpec2 = null;
            if (Build.VERSION.SDK_INT >= 30) {
                InlineSuggestionsRequest inlineRequest = request.getInlineSuggestionsRequest();
                if (inlineRequest != null) {
                    List<InlinePresentationSpec> inlineSpecs = inlineRequest.getInlinePresentationSpecs();
                    if (inlineSpecs != null) {
                        inlineSpec2 = (InlinePresentationSpec) CollectionsKt.firstOrNull(inlineSpecs);
                    }
                }
            }
            String webDomain2 = (String) autofillState.webDomain;
            String packageName2 = assistStructure.getActivityComponent().getPackageName();
            // A null response becomes an empty answer rather than a failure.
            FillResponse response = AutofillUtils.createFillResponse(this, sessionToken, webDomain2, usernameFields, passwordFields, codeFields, packageName2, inlineSpec2, false);
            if (response != null) {
                callback.onSuccess(response);
            } else {
                FillCallbacks.notifyEmpty(callback);
            }
        }
    }

    @Override
    public final void onSaveRequest(SaveRequest request, SaveCallback callback) {
        // Acknowledges every save request without reading it.
        callback.onSuccess();
    }

    /**
     * Depth-first walk: the node is classified first, then each child in order, and a null node
     * ends that branch. Results go into the lists in state, with each id at most once per list.
     */
    public static void collectAutofillFields(AssistStructure.ViewNode node, AutofillFields state) {
        if (node == null) return;

        // Later nodes overwrite earlier ones, so the last non-null web domain in traversal order
        // wins.
        if (node.getWebDomain() != null) {
            state.webDomain = node.getWebDomain();
        }

        AutofillId autofillId = node.getAutofillId();
        if (autofillId != null) {
            List codeHints = AutofillHints.codeHints;
            String[] autofillHintsArray = node.getAutofillHints();
            String className = node.getClassName();
            int inputType = node.getInputType();

            // Nodes without hints get an empty collection, which skips both hint searches and the
            // hint heuristics below.
            Collection autofillHints = autofillHintsArray != null ? ArrayUtils2.asList(autofillHintsArray) : null;
            if (autofillHints == null) autofillHints = CollectionsKt.emptyList();

            Set fieldKinds = null;
            // The first hint that matches any code hint after trimming marks the field as a code
            // field only, and both loops stop.
            if (!autofillHints.isEmpty()) {
                Iterator hintIterator = autofillHints.iterator();
                codeSearch:
                while (hintIterator.hasNext()) {
                    String hint = (String) hintIterator.next();
                    List cachedCodeHints = AutofillHints.codeHints;
                    if (cachedCodeHints != null && cachedCodeHints.isEmpty()) continue;
                    for (Object codeHint : cachedCodeHints) {
                        if (Base64Codec.hintMatches((String) codeHint, StringsKt.trim(hint).toString())) {
                            fieldKinds = SetsKt.setOf(AutofillFieldKind.CODE);
                            break codeSearch;
                        }
                    }
                }
            }

            // Hints on this list leave the field unfilled
            if (fieldKinds == null && !autofillHints.isEmpty()) {
                Iterator hintIterator2 = autofillHints.iterator();
                ignoredSearch:
                while (hintIterator2.hasNext()) {
                    String hint = (String) hintIterator2.next();
                    ArrayList ignoredHints = AutofillHints.ignoredHints;
                    if (ignoredHints != null && ignoredHints.isEmpty()) continue;
                    for (Object ignoredHint : ignoredHints) {
                        if (Base64Codec.hintMatches((String) ignoredHint, StringsKt.trim(hint).toString())) {
                            // An empty set means the id goes to no list, though the node's
                            // children are still scanned.
                            fieldKinds = SetsKt.emptySet();
                            break ignoredSearch;
                        }
                    }
                }
            }

            // When no code hint or ignored hint matched, the field may collect several kinds. A
            // hint containing username or email, ignoring case, adds USERNAME; one containing
            // password or webauthn adds PASSWORD.
            if (fieldKinds == null) {
                Set tempFieldKinds = new LinkedHashSet();
                boolean usernameFound = autofillHints.isEmpty();
                if (!usernameFound) {
                    Iterator it = autofillHints.iterator();
                    while (it.hasNext()) {
                        String hint = (String) it.next();
                        if (StringsKt.contains(hint, "username", true) || StringsKt.contains(hint, "email", true)) {
                            tempFieldKinds.add(AutofillFieldKind.USERNAME);
                            break;
                        }
                    }
                }

                boolean passwordFound = autofillHints.isEmpty();
                if (!passwordFound) {
                    Iterator it = autofillHints.iterator();
                    while (it.hasNext()) {
                        String hint = (String) it.next();
                        if (StringsKt.contains(hint, "password", true) || StringsKt.contains(hint, "webauthn", true)) {
                            tempFieldKinds.add(AutofillFieldKind.PASSWORD);
                            break;
                        }
                    }
                }

                // Only class names containing EditText, matched case-sensitively, are judged by
                // input type, and this can add a kind next to those from the hints.
                if (className != null && StringsKt.contains(className, "EditText", false)) {
                    // 0xFF0 and 0xF are the InputType variation and class masks. For example, 0x81
                    // gives class 1 and variation 0x80, a text password, so PASSWORD. 0x12 gives
                    // class 2 and variation 0x10, a number password. 0x21 gives variation 0x20, an
                    // email address, so USERNAME. A plain 0x01 gives POTENTIAL_USERNAME.
                    int variation = inputType & 0xFF0;
                    int inputClass = inputType & 0xF;
                    // Text and number password variations count as password fields
                    if ((inputClass != 0 && inputClass != 1) ?
                            (inputClass != 2 || variation != 0x10) :
                            (variation != 0x80 && variation != 0x90 && variation != 0xE0)) {
                        // The text email variations 0x20 and 0xD0 count as usernames; any other
                        // non-password input, including number fields, is only a potential
                        // username.
                        if (inputClass != 1 || (variation != 0x20 && variation != 0xD0)) {
                            tempFieldKinds.add(AutofillFieldKind.POTENTIAL_USERNAME);
                        } else {
                            tempFieldKinds.add(AutofillFieldKind.USERNAME);
                        }
                    } else {
                        tempFieldKinds.add(AutofillFieldKind.PASSWORD);
                    }
                }

                fieldKinds = tempFieldKinds;
            }

            List targetList;
            // The contains check keeps each id once per list, but an id can still sit in several
            // lists, such as both USERNAME and POTENTIAL_USERNAME.
            for (Object kindObject : fieldKinds) {
                AutofillFieldKind kind = (AutofillFieldKind) kindObject;
                switch (kind) {
                    case USERNAME: targetList = (ArrayList) state.usernameIds; break;
                    case PASSWORD: targetList = (ArrayList) state.passwordIds; break;
                    case CODE: targetList = (ArrayList) state.codeIds; break;
                    case POTENTIAL_USERNAME: targetList = (ArrayList) state.potentialUsernameIds; break;
                    default: Errors.unreachable(); return;
                }
                if (!targetList.contains(autofillId)) targetList.add(autofillId);
            }
        }

        // Children are scanned even for nodes without an autofill id.
        int childCount = node.getChildCount();
        for (int j = 0; j < childCount; j++) {
            collectAutofillFields(node.getChildAt(j), state);
        }
    }
}
