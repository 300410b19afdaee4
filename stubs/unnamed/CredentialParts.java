// Stand-in for androidx.credentials' provider data classes (renamed): the requests, responses, entries and errors PendingIntentHandler converts.
package unnamed;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.SegmentFinder;
import android.text.TextPaint;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** androidx CreateCredentialResponse: the response bundle. */
class CreateResponseWrapper {
    final Bundle response;

    CreateResponseWrapper(Bundle response) {
        this.response = response;
    }
}

/** androidx GetCredentialResponse: the credential (a CreateResponseWrapper). */
class GetResultWrapper {
    final Object value;

    GetResultWrapper(Object value) {
        this.value = value;
    }
}

/** androidx CreateCredentialException: a type and a message. */
class CreateException extends Exception {
    final String type;

    CreateException(String type, CharSequence message) {
        super(message == null ? null : message.toString());
        this.type = type;
    }

    String getType() {
        return type;
    }
}

/** androidx GetCredentialException. */
class GetErrorException extends Exception {
    GetErrorException(String message) {
        super(message);
    }
}

/** androidx BeginCreateCredentialResponse: the create entries. */
class CreateResponseData {
    final List entries;

    CreateResponseData(List entries) {
        this.entries = entries;
    }
}

/** androidx CreateEntry: the account name and the intent that opens the create screen. */
class CreateEntryData {
    final CharSequence accountName;
    final PendingIntent pendingIntent;

    CreateEntryData(CharSequence accountName, PendingIntent pendingIntent) {
        this.accountName = accountName;
        this.pendingIntent = pendingIntent;
    }
}

/** androidx BeginGetCredentialResponse: credential entries, errors, authentication actions. */
class GetResponseData {
    final List credentialEntries;
    final List errors;
    final List authActions;

    GetResponseData(List credentialEntries, List errors, List authActions) {
        this.credentialEntries = credentialEntries;
        this.errors = errors;
        this.authActions = authActions;
    }
}

/** androidx AuthenticationAction: a title and the intent of the unlock screen. */
class AuthAction {
    final String title;
    final PendingIntent pendingIntent;

    AuthAction(String title, PendingIntent pendingIntent) {
        this.title = title;
        this.pendingIntent = pendingIntent;
    }
}

/** androidx's entry-to-slice conversions, with the androidx hint names. */
class SliceFactory {
    static Slice.Builder createEntrySliceBuilder(CreateEntryData entry) {
        Slice.Builder builder = new Slice.Builder(Uri.EMPTY, new SliceSpec("CreateEntry", 1));
        builder.addText(entry.accountName, null, HintLists.of("androidx.credentials.provider.createEntry.SLICE_HINT_USER_PROVIDER_ACCOUNT_NAME"));
        builder.addAction(entry.pendingIntent, new Slice.Builder(builder)
                .addHints(HintLists.of("androidx.credentials.provider.createEntry.SLICE_HINT_PENDING_INTENT")).build(), null);
        return builder;
    }

    static Slice toSliceApi35(CredentialOption option) {
        CredentialEntry entry = (CredentialEntry) option;
        Slice.Builder builder = new Slice.Builder(Uri.EMPTY, new SliceSpec("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", 1));
        builder.addText(entry.typeDisplayName, null, HintLists.of("androidx.credentials.provider.credentialEntry.SLICE_HINT_TYPE_DISPLAY_NAME"));
        builder.addText(entry.username, null, HintLists.of("androidx.credentials.provider.credentialEntry.SLICE_HINT_USER_NAME"));
        builder.addText(entry.displayName, null, HintLists.of("androidx.credentials.provider.credentialEntry.SLICE_HINT_CREDENTIAL_TYPE_DISPLAY_NAME"));
        builder.addIcon(entry.icon, null, HintLists.of("androidx.credentials.provider.credentialEntry.SLICE_HINT_PROFILE_ICON"));
        builder.addAction(entry.pendingIntent, new Slice.Builder(builder)
                .addHints(HintLists.of("androidx.credentials.provider.credentialEntry.SLICE_HINT_PENDING_INTENT")).build(), null);
        return builder.build();
    }

    static Slice toSliceApi28(CredentialOption option) {
        return toSliceApi35(option);
    }
}

class SliceHints {
    static void ensureInit() {
    }
}

class HintLists {
    static List<String> of(String hint) {
        return Collections.singletonList(hint);
    }
}

class ErrorReporter {
    static void report() {
    }
}

/** androidx BeginGetCredentialOption.createFrom: a public-key option keeps its request JSON. */
class CandidateQueryFactory {
    static CredentialBase create(Bundle data, String id, String type) {
        if ("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL".equals(type)) {
            return new PublicKeyItem(id, type, data);
        }
        // Any type other than public key, including a password option, becomes a plain
        // CredentialBase here, whereas androidx's BeginGetCredentialOption.createFrom also gives
        // password options their own class.
        return new CredentialBase(id, type, data);
    }
}

/** androidx CredentialOption.createFrom for a framework option. */
class OptionMapper {
    CredentialOption map(android.credentials.CredentialOption option) {
        if ("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL".equals(option.getType())) {
            return new PublicKeyOption(option.getCredentialRetrievalData());
        }
        // Any other type yields an empty CredentialOption that keeps neither the framework
        // option's type nor its retrieval data, while androidx builds a password or custom option
        // that carries them.
        return new CredentialOption();
    }
}

/** androidx CallingAppInfo with its SigningInfoCompat. */
class CallingApp extends CallerInfo {
    final SigningDetails signingDetails;

    CallingApp(String packageName, String origin, SigningDetails signingDetails, SigningInfo signingInfo) {
        super(packageName, origin, signingInfo);
        this.signingDetails = signingDetails;
    }
}

class SigningDetails {
    final List history;
    final List signers;
    final Collection publicKeys;
    final int schemeVersion;
    final boolean hasPastCertificates;
    final boolean hasMultipleSigners;

    SigningDetails(List history, List signers, Collection publicKeys, int schemeVersion, boolean hasPastCertificates, boolean hasMultipleSigners) {
        this.history = history;
        this.signers = signers;
        this.publicKeys = publicKeys;
        this.schemeVersion = schemeVersion;
        this.hasPastCertificates = hasPastCertificates;
        this.hasMultipleSigners = hasMultipleSigners;
    }
}

/** androidx ProviderCreateCredentialRequest as PendingIntentHandler builds it. */
class CreateCredentialResult extends ProviderCreateRequest {
    CreateCredentialResult(ParsedRequest request, CallingApp callingApp) {
        super(request, callingApp);
    }
}

/** androidx CreateCredentialRequest.createFrom: a public-key request keeps its JSON and client hash. */
class ParsedRequest extends CredentialRequestData {
    ParsedRequest(String type, Bundle data) {
        super(type, data);
    }

    /**
     * candidateQueryData is ignored here; androidx's CreateCredentialRequest.createFrom passes it
     * into the custom request it builds for types it does not know.
     */
    static ParsedRequest parse(String type, Bundle data, Bundle candidateQueryData) {
        if ("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL".equals(type)) {
            return new PublicKeyCreateRequest(data);
        }
        return new ParsedRequest(type, data);
    }
}

class ArrayConversions {
    static List toList(Object[] items) {
        return Arrays.asList(items);
    }
}

class BiometricAuthResult {
    final AuthResultCode result;
    final AuthResultError error;

    BiometricAuthResult(AuthResultCode result, AuthResultError error) {
        this.result = result;
        this.error = error;
    }
}

class AuthResultCode {
    final int type;

    AuthResultCode(int type) {
        this.type = type;
    }
}

class AuthResultError {
    final int code;
    final CharSequence message;

    AuthResultError(int code, CharSequence message) {
        this.code = code;
        this.message = message;
    }
}

/** Compose text: a laid-out paragraph. */
class TextLayoutHolder {
    Layout layout;
    NodeCoordinates innerCoordinates;
    NodeCoordinates outerCoordinates;
    TextPaint paint;

    int getLineCount() {
        return layout.getLineCount();
    }
}

/** Compose text: character segments of a text. */
class CharSegmentIterator {
    final CharSequence text;

    /**
     * lineCount and kind are dropped, so every text splits into single characters whatever
     * granularity is asked for, unlike Compose, which segments by the requested granularity.
     */
    CharSegmentIterator(CharSequence text, int lineCount, byte kind) {
        this.text = text;
    }
}

/** A SegmentFinder whose segments are single characters. */
class IteratorSegmentFinder extends SegmentFinder {
    final CharSegmentIterator iterator;

    IteratorSegmentFinder(CharSegmentIterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public int previousStartBoundary(int offset) {
        return offset > 0 ? offset - 1 : DONE;
    }

    @Override
    public int previousEndBoundary(int offset) {
        return offset > 1 ? offset - 1 : DONE;
    }

    @Override
    public int nextStartBoundary(int offset) {
        return offset + 1 < iterator.text.length() ? offset + 1 : DONE;
    }

    @Override
    public int nextEndBoundary(int offset) {
        return offset < iterator.text.length() ? offset + 1 : DONE;
    }
}
