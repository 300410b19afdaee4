/*
 * Converts between app-side credential data and the Android credential-provider framework. It
 * builds BeginCreate and BeginGet responses out of slices, and parses BeginGet, create and get
 * requests into app types that carry the caller's signing details. It reads biometric outcomes
 * from result extras and writes responses or exceptions back into result Intents. The create and
 * get readers try the androidx-prefixed biometric keys first and fall back to plain keys. The
 * class also holds thin static forwards to platform view, accessibility, context and text APIs.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialResponse;
import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CallingAppInfo;
import android.service.credentials.CreateCredentialRequest;
import android.service.credentials.CreateEntry;
import android.service.credentials.CredentialEntry;
import android.service.credentials.GetCredentialRequest;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class PendingIntentHandler {
    /**
     * Each entry becomes a CreateEntry around a slice from SliceFactory. On SDK 28 and above both
     * branches build the same slice. Below 28 no slice is made and the entry is dropped, so an
     * empty entry list gives an empty response.
     */
    public static BeginCreateCredentialResponse createCredentialResponse(CreateResponseData params) {
        BeginCreateCredentialResponse.Builder responseBuilder =
                new BeginCreateCredentialResponse.Builder();

        for (CreateEntryData entry : (List<CreateEntryData>) params.entries) {
            int sdk = Build.VERSION.SDK_INT;
            Slice slice;
            if (sdk >= 35) {
                slice = SliceFactory.createEntrySliceBuilder(entry).build();
            } else if (sdk >= 28) {
                slice = SliceFactory.createEntrySliceBuilder(entry).build();
            } else {
                slice = null;
            }
            if (slice != null) {
                responseBuilder.addCreateEntry(
                        new CreateEntry(slice));
            }
        }

        return responseBuilder.build();
    }


    /**
     * Adds a CredentialEntry for every option that yields a slice, keyed by the option's info id
     * with the public-key type and an empty Bundle. Authentication actions are appended only when
     * the error list is empty.
     */
    public static BeginGetCredentialResponse buildGetCredentialResponse(GetResponseData params) {
        BeginGetCredentialResponse.Builder responseBuilder =
                new BeginGetCredentialResponse.Builder();

        for (CredentialOption option : (Iterable<CredentialOption>) params.credentialEntries) {
            Slice slice = null;
            int sdk = Build.VERSION.SDK_INT;
            // SDK 35 and above uses toSliceApi35, SDK 28 to 34 uses toSliceApi28, and below 28 no
            // slice is made so the option is skipped. Since the loop variable is already a
            // CredentialOption, the instanceof test only excludes null elements.
            if (sdk >= 35) {
                if (option instanceof CredentialOption) {
                    if (sdk >= 35) {
                        slice = SliceFactory.toSliceApi35(option);
                    } else if (sdk >= 28) {
                        slice = SliceFactory.toSliceApi28(option);
                    }
                }
            } else if (sdk >= 28 && option instanceof CredentialOption) {
                if (sdk >= 35) {
                    slice = SliceFactory.toSliceApi35(option);
                } else if (sdk >= 28) {
                    slice = SliceFactory.toSliceApi28(option);
                }
            }
            if (slice != null) {
                responseBuilder.addCredentialEntry(
                        new CredentialEntry(
                                new BeginGetCredentialOption(
                                        option.info.id,
                                        "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL",
                                        Bundle.EMPTY
                                ),
                                slice
                        )
                );
            }
        }

        // Only the first error is looked at. If it is null, a trace is taken and throw null raises
        // NullPointerException. If it is non-null, the error is reported and null is returned, and
        // no authentication actions are added.
        Iterator errorIterator = params.errors.iterator();
        if (!errorIterator.hasNext()) {
            for (AuthAction authAction : (List<AuthAction>) params.authActions) {
                Diagnostics.trace();
                String title = authAction.title;
                PendingIntent pendingIntent = authAction.pendingIntent;
                SliceHints.ensureInit();
                // Each action gets its own slice with the AuthenticationAction spec at revision 0.
                // The pending intent is attached as an action whose sub-slice carries the
                // pending-intent hint, and the title is added as text under the title hint.
                Slice.Builder sliceBuilder = new Slice.Builder(
                        Uri.EMPTY,
                        new SliceSpec(
                                "AuthenticationAction",
                                0
                        )
                );
                sliceBuilder
                        .addAction(
                                pendingIntent,
                                new Slice.Builder(sliceBuilder)
                                        .addHints(
                                                Collections.singletonList(
                                                        "androidx.credentials.provider.authenticationAction.SLICE_HINT_PENDING_INTENT"
                                                )
                                        )
                                        .build(),
                                null
                        )
                        .addText(
                                title,
                                null,
                                HintLists.of(
                                        "androidx.credentials.provider.authenticationAction.SLICE_HINT_TITLE"
                                )
                        );
                // The built slice is wrapped in a framework Action and added, so actions appear in
                // list order.
                responseBuilder.addAuthenticationAction(new Action(sliceBuilder.build()));
            }

            return responseBuilder.build();
        } else {
            if (errorIterator.next() == null) {
                Diagnostics.trace();
                throw null;
            } else {
                ErrorReporter.report();
                return null;
            }
        }
    }

    /**
     * Looks up the request under the androidx key in the Bundle and returns null when it is
     * absent, instead of converting.
     */
    public static final WearableApi parseBeginGetRequestBundle(Bundle data) {
        BeginGetCredentialRequest request = data.getParcelable("androidx.credentials.provider.BeginGetCredentialRequest", BeginGetCredentialRequest.class);
        if (request != null)
            return convertBeginGetRequest(request);
        else
            return null;
    }

    /**
     * Same as the Bundle variant, but reads the framework's extra key from an Intent.
     */
    public static WearableApi parseBeginGetRequestIntent(Intent intent) {

        BeginGetCredentialRequest request = intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST", BeginGetCredentialRequest.class);

        if (request != null) {
            return convertBeginGetRequest(request);
        } else {
            return null;
        }
    }

    /**
     * Each framework option becomes a candidate query built from its query Bundle, id and type, in
     * the request's order. A request with no calling-app info gives a null CallingApp.
     */
    public static WearableApi convertBeginGetRequest(BeginGetCredentialRequest request) {

        ArrayList options = new ArrayList<>();
        Iterable beginGetCredentialOptions = request.getBeginGetCredentialOptions();
        for (BeginGetCredentialOption option : (Iterable<BeginGetCredentialOption>) beginGetCredentialOptions) {
            String id = option.getId();
            String type = option.getType();
            Bundle candidateQueryData = option.getCandidateQueryData();

            options.add(CandidateQueryFactory.create(candidateQueryData, id, type));
        }

        CallingApp callingApp;
        CallingAppInfo callingAppInfo = request.getCallingAppInfo();
        if (callingAppInfo != null) {
            String packageName = callingAppInfo.getPackageName();
            SigningInfo signingInfo = callingAppInfo.getSigningInfo();
            String origin = callingAppInfo.getOrigin();
            // Null signer or history arrays become empty lists. Public keys and scheme version are
            // read only on SDK 35 and above; older devices get an empty set and 0. The same
            // assembly is repeated in the create and get readers below.
            Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
            List emptyList = CollectionsKt.emptyList();
            List signers = apkContentsSigners != null ? ArrayConversions.toList(apkContentsSigners) : emptyList;
            int sdk = Build.VERSION.SDK_INT;
            Set emptySet = SetsKt.emptySet();
            Collection publicKeys;
            if (sdk < 35 || (publicKeys = signingInfo.getPublicKeys()) == null) {
                publicKeys = emptySet;
            }
            int schemeVersion = sdk >= 35 ? signingInfo.getSchemeVersion() : 0;
            Signature[] certificateHistory = signingInfo.getSigningCertificateHistory();
            List historyList = certificateHistory != null ? ArrayConversions.toList(certificateHistory) : emptyList;
            boolean hasPastCert = signingInfo.hasPastSigningCertificates();
            boolean hasMultipleSigners = signingInfo.hasMultipleSigners();
            SigningDetails sigDetails = new SigningDetails(historyList, signers, publicKeys, schemeVersion, hasPastCert, hasMultipleSigners);
            callingApp = new CallingApp(packageName, origin, sigDetails, signingInfo);
        } else {
            callingApp = null;
        }

        // The options list, calling app (possibly null) and tag 13 form the parsed request.
        return new WearableApi(options, callingApp, (byte) 13);
    }

    /**
     * This method and the ones that follow up to the accessibility action just forward their
     * arguments to the matching platform call and return its result unchanged.
     */
    public static float getAxisVelocity(VelocityTracker velocityTracker, int v) {
        return velocityTracker.getAxisVelocity(v);
    }
    public static int getScaledMaximumFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(i, i2, i3);
    }
    public static int getScaledMinimumFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(i, i2, i3);
    }

    public static Context createDeviceContext(Context context, int i) {
        return context.createDeviceContext(i);
    }
    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }
    public static void setNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(z);
    }
    public static void setEventDataSensitive(AccessibilityEvent accessibilityEvent, boolean z) {
        accessibilityEvent.setAccessibilityDataSensitive(z);
    }
    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }
    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }
    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * Returns null when there are no extras or neither the result key nor the error-code key is
     * present. When both are present the result key wins. For example, extras holding both a
     * result and an error code produce only an AuthResultCode. getInt yields 0 for a key whose
     * value is not an int. The error message is null when its key is missing.
     */
    public static BiometricAuthResult getBiometricAuthResult(Intent resultData, String BIOMETRIC_AUTH_RESULT, String BIOMETRIC_AUTH_ERROR_CODE, String BIOMETRIC_AUTH_ERROR_MESSAGE) {
        if (resultData.getExtras() != null && (resultData.getExtras().containsKey(BIOMETRIC_AUTH_RESULT) || resultData.getExtras().containsKey(BIOMETRIC_AUTH_ERROR_CODE))) {
            if (resultData.getExtras().containsKey(BIOMETRIC_AUTH_RESULT)) {
                AuthResultCode authResultCode = new AuthResultCode(resultData.getExtras().getInt(BIOMETRIC_AUTH_RESULT));
                return new BiometricAuthResult(authResultCode, null);
            } else if (resultData.getExtras().containsKey(BIOMETRIC_AUTH_ERROR_CODE)) {
                Bundle extras;
                AuthResultError error = new AuthResultError(resultData.getExtras().getInt(BIOMETRIC_AUTH_ERROR_CODE),
                        (extras = resultData.getExtras()) != null ? extras.getCharSequence(BIOMETRIC_AUTH_ERROR_MESSAGE) : null);
                return new BiometricAuthResult(null, error);
            } else {
                return null;
            }
        } else {
            return null;
        }

    }

    public static void setTextLineHeight(TextView textView, int n, float f) {
        textView.setLineHeight(n, f);
    }

    /**
     * With n == 1, segments come from a CharSegmentIterator over the layout text and its line
     * count. Any other n uses grapheme clusters measured with the layout's paint. Each candidate
     * segment and the area are handed to progressUpdater.includes, which decides whether the
     * segment counts.
     */
    public static int[] getRangeForRect(TextLayoutHolder layoutState, RectF rectF, int n, ProgressUpdater progressUpdater) {
        SegmentFinder segmentFinder;
        if (n == 1) {
            CharSegmentIterator segmentIterator = new CharSegmentIterator(layoutState.layout.getText(), layoutState.getLineCount(), (byte) 19);
            segmentFinder = new IteratorSegmentFinder(segmentIterator);
        } else {
            CharSequence charSequence = layoutState.layout.getText();
            TextPaint textPaint = layoutState.paint;
            segmentFinder = (SegmentFinder)(new GraphemeClusterSegmentFinder(charSequence, textPaint));
        }

        return layoutState.layout.getRangeForRect(rectF, segmentFinder, (segment, area) -> progressUpdater.includes(segment, area));
    }

    /**
     * Logs and returns null when the Intent has no create request. Otherwise the biometric outcome
     * is resolved from the androidx keys, then the plain keys, before the request is converted.
     */
    public static CreateCredentialResult getCreateCredentialRequest(Intent resultData) {
        CreateCredentialRequest request = resultData.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST", CreateCredentialRequest.class);
        if (request == null) {
            Log.i("PendingIntentHandler", "Request not found in pendingIntent");
            return null;
        } else {
            BiometricAuthResult biometricResult = getBiometricAuthResult(resultData, "androidx.credentials.provider.BIOMETRIC_AUTH_RESULT", "androidx.credentials.provider.BIOMETRIC_AUTH_ERROR_CODE", "androidx.credentials.provider.BIOMETRIC_AUTH_ERROR_MESSAGE");
            if (biometricResult == null) {
                biometricResult = getBiometricAuthResultFromIntent(resultData);
            }
            return createCandidateProviderCreateCredentialRequest(request, resultData, biometricResult);
        }
    }

    /**
     * The same request Bundle is passed both as data and as candidate query data. An
     * IllegalArgumentException raised while parsing or building turns the whole result into null
     * instead of propagating.
     */
    private static final CreateCredentialResult createCandidateProviderCreateCredentialRequest(CreateCredentialRequest request, Intent resultData, BiometricAuthResult biometricResult) {
        try {
            String type = request.getType();
            Bundle data = request.getData();
            Bundle candidateQueryData = request.getData();
            String origin = request.getCallingAppInfo().getOrigin();
            ParsedRequest parsedRequest = MathUtils.parse(type, data, candidateQueryData);
            String packageName = request.getCallingAppInfo().getPackageName();
            SigningInfo signingInfo = request.getCallingAppInfo().getSigningInfo();
            String callerOrigin = request.getCallingAppInfo().getOrigin();
            Set emptySet = SetsKt.emptySet();
            List emptyList = CollectionsKt.emptyList();
            Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
            List signers = apkContentsSigners != null ? ArrayConversions.toList(apkContentsSigners) : emptyList;
            int sdk = Build.VERSION.SDK_INT;
            Collection publicKeys;
            if (sdk < 35 || (publicKeys = signingInfo.getPublicKeys()) == null) {
                publicKeys = emptySet;
            }
            int schemeVersion = sdk >= 35 ? signingInfo.getSchemeVersion() : 0;
            Signature[] certificateHistory = signingInfo.getSigningCertificateHistory();
            List historyList = certificateHistory != null ? ArrayConversions.toList(certificateHistory) : emptyList;
            boolean hasPastCert = signingInfo.hasPastSigningCertificates();
            boolean hasMultipleSigners = signingInfo.hasMultipleSigners();
            SigningDetails sigDetails = new SigningDetails(historyList, signers, publicKeys, schemeVersion, hasPastCert, hasMultipleSigners);
            CallingApp callingApp = new CallingApp(packageName, callerOrigin, sigDetails, signingInfo);
            resultData.getExtras();
            return new CreateCredentialResult(parsedRequest, callingApp);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Logs and returns null when there is no get request. Otherwise each framework option is
     * mapped through a fresh OptionMapper, keeping order, and the caller's signing details are
     * assembled as in the other readers.
     */
    public static LayoutState getGetCredentialRequest(Intent resultData) {
        GetCredentialRequest request = resultData.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST", GetCredentialRequest.class);
        if (request == null) {
            Log.i("PendingIntentHandler", "Get request from framework is null");
            return null;
        } else {
            BiometricAuthResult biometricResult = getBiometricAuthResult(resultData, "androidx.credentials.provider.BIOMETRIC_AUTH_RESULT", "androidx.credentials.provider.BIOMETRIC_AUTH_ERROR_CODE", "androidx.credentials.provider.BIOMETRIC_AUTH_ERROR_MESSAGE");
            if (biometricResult == null) {
                biometricResult = getBiometricAuthResultFromIntent(resultData);
            }

            List getCredentialOptions = (List) request.getCredentialOptions().stream().map((new OptionMapper())::map).collect(Collectors.toList());
            String packageName = request.getCallingAppInfo().getPackageName();
            SigningInfo signingInfo = request.getCallingAppInfo().getSigningInfo();
            String origin = request.getCallingAppInfo().getOrigin();
            Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
            List emptyList = CollectionsKt.emptyList();
            List signers = apkContentsSigners != null ? ArrayConversions.toList(apkContentsSigners) : emptyList;
            int sdk = Build.VERSION.SDK_INT;
            Set emptySet = SetsKt.emptySet();
            Collection publicKeys;
            if (sdk < 35 || (publicKeys = signingInfo.getPublicKeys()) == null) {
                publicKeys = emptySet;
            }
            int schemeVersion = sdk >= 35 ? signingInfo.getSchemeVersion() : 0;
            Signature[] certificateHistory = signingInfo.getSigningCertificateHistory();
            List historyList = certificateHistory != null ? ArrayConversions.toList(certificateHistory) : emptyList;
            boolean hasPastCert = signingInfo.hasPastSigningCertificates();
            boolean hasMultipleSigners = signingInfo.hasMultipleSigners();
            SigningDetails sigDetails = new SigningDetails(historyList, signers, publicKeys, schemeVersion, hasPastCert, hasMultipleSigners);
            CallingApp callingApp = new CallingApp(packageName, origin, sigDetails, signingInfo);
            resultData.getExtras();
            return new LayoutState(getCredentialOptions, callingApp, false);
        }
    }

    /**
     * Falls back to the un-prefixed keys, delegating only when at least one of them is present.
     * Otherwise it returns null without touching the extras again.
     */
    public static BiometricAuthResult getBiometricAuthResultFromIntent(Intent resultData) {
        if (resultData.getExtras() != null && (resultData.getExtras().containsKey("BIOMETRIC_AUTH_RESULT") || resultData.getExtras().containsKey("BIOMETRIC_AUTH_ERROR_CODE"))) {
            return getBiometricAuthResult(resultData, "BIOMETRIC_AUTH_RESULT", "BIOMETRIC_AUTH_ERROR_CODE", "BIOMETRIC_AUTH_ERROR_MESSAGE");
        } else {
            return null;
        }
    }

    /**
     * Copies the exception's type and message into a framework CreateCredentialException stored
     * under the framework's create-exception extra.
     */
    public static void putCreateCredentialException(Intent resultData, CreateException exception) {
        String type = exception.getType();
        String message = exception.getMessage();
        CreateCredentialException createCredentialException = new CreateCredentialException(type, message);
        resultData.putExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", createCredentialException);
    }


    public static void putCreateCredentialResponse(Intent resultData, CreateResponseWrapper response) {
        CreateCredentialResponse createCredentialResponse = new CreateCredentialResponse(response.response);
        resultData.putExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", createCredentialResponse);
    }

    public static void putGetCredentialException(Intent resultData, GetErrorException exception) {
        // The type is fixed to TYPE_UNKNOWN whatever exception is passed; only its message is
        // carried over.
        String type = "android.credentials.GetCredentialException.TYPE_UNKNOWN";
        String message = exception.getMessage();
        GetCredentialException getCredentialException = new GetCredentialException(type, message);
        resultData.putExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", getCredentialException);
    }

    public static void putGetCredentialResponse(Intent resultData, GetResultWrapper response) {
        // The credential is always typed as a public-key credential, and its data Bundle comes
        // from response.value, which must be a CreateResponseWrapper or the cast throws.
        String type = "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL";
        Credential credential = new Credential(type, ((CreateResponseWrapper)response.value).response);
        GetCredentialResponse getCredentialResponse = new GetCredentialResponse(credential);
        resultData.putExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", getCredentialResponse);
    }
}
