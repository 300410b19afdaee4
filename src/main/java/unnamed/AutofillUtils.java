/*
 * Builds autofill responses and wraps several newer platform calls behind static helpers.
 * createFillResponse looks up stored entries that match the requesting app or web domain and turns
 * up to five of them into username/password datasets. It then adds one authenticated dataset per
 * one-time-password code and, when nothing is offered, may return a single "no suggestions"
 * authentication entry. buildUnlockResponse instead returns one authentication entry that opens
 * the unlock activity, with the field ids and request details as extras. Both paths send every
 * field and presentation through addField and setAuthentication, which choose the platform API by
 * SDK level.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.graphics.text.LineBreakConfig;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.camera2.CameraCharacteristics;
import android.media.EncoderProfiles;
import android.os.Build;
import android.os.Bundle;
import android.security.identity.PresentationSession;
import android.service.autofill.Dataset;
import android.service.autofill.Field;
import android.service.autofill.FillResponse;
import android.service.autofill.InlinePresentation;
import android.service.autofill.Presentations;
import android.text.StaticLayout;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.CursorAnchorInfo;
import android.widget.RemoteViews;
import android.widget.inline.InlinePresentationSpec;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.autofill.AutofillAuthActivity;
import com.er.mo.apps.mypasswords.autofill.AutofillAuthService;
import com.er.mo.apps.mypasswords.autofill.AutofillCodeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AutofillUtils {

    /**
     * Shows the title in a single-text list row, with the subtitle on a second line when it is
     * non-null. For example, title "Mail" and subtitle "user" give "Mail\nuser".
     */
    public static RemoteViews createRemoteViews(ContextWrapper context, EntryLabel label) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_1);
        String str = label.subtitle;
        String str2 = label.title;
        String str3 = str2;
        if (str != null) {
            str3 = str2 + '\n' + str;
        }
        remoteViews.setTextViewText(android.R.id.text1, str3);
        return remoteViews;
    }

    public static BiometricPrompt.CryptoObject createCryptoObject(PresentationSession session) {
        return new BiometricPrompt.CryptoObject(session);
    }

    public static InlinePresentation createInlinePresentation(ContextWrapper context, InlinePresentationSpec inlinePresentationSpec, String title, String subtitle, boolean isUnlockEntry) {
        // A null title fails at once with NullPointerException. A null spec means the request
        // wants no inline presentation, so null is returned before any intent is built.
        title.getClass();
        if (inlinePresentationSpec == null) {
            return null;
        }
        PendingIntent pendingIntent;
        // Unlock entries open the unlock activity when tapped, while ordinary suggestions get a
        // broadcast built from an empty intent.
        if (isUnlockEntry) {
            pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, AutofillAuthActivity.class), 67108864);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(), 67108864);
        }
        InlineContentBuilder contentBuilder = new InlineContentBuilder(pendingIntent);
        contentBuilder.title = title;
        if (isUnlockEntry) {
            // Only the unlock entry carries the app icon at its start.
            contentBuilder.startIcon = Icon.createWithResource(context, R.drawable.ic_vector_launcher);
        }
        if (subtitle != null) {
            contentBuilder.subtitle = subtitle;
        }
        Slice slice = contentBuilder.build().slice;
        // Combines the built slice with the spec into the platform inline presentation.
        return AutofillUtils2.createInlinePresentation(slice, inlinePresentationSpec);
    }

    /**
     * Reads the default duration, the recommended file format and every audio and video profile
     * field into snapshot objects, keeping the profiles in their original order.
     */
    public static EncoderProfilesSnapshot snapshotEncoderProfiles(EncoderProfiles profiles) {
        int defaultDurationSeconds = profiles.getDefaultDurationSeconds();
        int recommendedFileFormat = profiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> audioProfiles = profiles.getAudioProfiles();
        ArrayList audioSnapshots = new ArrayList<>();
        for (EncoderProfiles.AudioProfile profile : audioProfiles) {
            int codec = profile.getCodec();
            String mediaType = profile.getMediaType();
            int bitrate = profile.getBitrate();
            int sampleRate = profile.getSampleRate();
            int channels = profile.getChannels();
            int profileId = profile.getProfile();
            audioSnapshots.add(new AudioProfileSnapshot(codec, mediaType, bitrate, sampleRate, channels, profileId));
        }
        List<EncoderProfiles.VideoProfile> videoProfiles = profiles.getVideoProfiles();
        ArrayList videoSnapshots = new ArrayList<>();
        for (EncoderProfiles.VideoProfile profile : videoProfiles) {
            int codec = profile.getCodec();
            String mediaType = profile.getMediaType();
            int bitrate = profile.getBitrate();
            int frameRate = profile.getFrameRate();
            int width = profile.getWidth();
            int height = profile.getHeight();
            int profileId = profile.getProfile();
            int bitDepth = profile.getBitDepth();
            int chromaSubsampling = profile.getChromaSubsampling();
            int hdrFormat = profile.getHdrFormat();
            videoSnapshots.add(new VideoProfileSnapshot(codec, mediaType, bitrate, frameRate, width, height, profileId,
                    bitDepth, chromaSubsampling, hdrFormat));
        }
        return EncoderProfilesSnapshot.create(defaultDurationSeconds, recommendedFileFormat, audioSnapshots, videoSnapshots);
    }

    /**
     * All three field lists must be non-null. Only the first username id and the first password id
     * receive values, while every code id is attached to each code dataset. Returns null when no
     * dataset was built, alwaysRespond is false and there is no username or password field.
     */
    public static FillResponse createFillResponse(ContextWrapper context, String applicationId, String webDomain, List<AutofillId> usernameFields, List<AutofillId> passwordFields, List<AutofillId> codeFields, String requestingPackage, InlinePresentationSpec inlinePresentationSpec, boolean alwaysRespond) {
        List rankedEntries;
        try {
            CompiledRegex pattern = DatabaseOperations.nonAlphanumPattern;
            // A null web domain is passed to the lookup as an empty string.
            rankedEntries = DatabaseOperations.findMatchingEntries(applicationId, webDomain == null ? "" : webDomain, requestingPackage, new StringMapper((byte) 21));
        } catch (Exception e) {
            // A failure with a SessionExpiredException anywhere in its cause chain is rethrown. Any
            // other failure is logged and treated as no matches, so autofill still gets an answer.
            for (Iterator iterator = ThrowableChains.collect(e, ThrowableFunctions.CAUSE).iterator(); iterator.hasNext();) {
                Throwable cause = (Throwable) iterator.next();
                if (cause instanceof SessionExpiredException) {
                    throw e;
                }
            }
            Log.e("AutofillAuthService", "Cannot rank the entries for AutoFill", e);
            rankedEntries = null;
        }
        // A failed lookup and a null result both become an empty list, so the loops below need no
        // null checks.
        if (rankedEntries == null) {
            rankedEntries = CollectionsKt.emptyList();
        }
        FillResponse.Builder responseBuilder = AutofillBuilders.newFillResponseBuilder();
        // Counts datasets from both the credential and the code sections, and alone decides
        // between a real response and the fallback.
        int datasetCount = 0;
        if (!usernameFields.isEmpty() || !passwordFields.isEmpty()) {
            int credentialCount = 0;
            // Entries are taken in the order the lookup returns them, so the first five that can
            // fill something win. Entries with neither a usable username nor a password are
            // skipped and not counted.
            for (SecureRecord passwordEntry : (List<SecureRecord>) rankedEntries) {
                // At most five credential suggestions are offered
                if (credentialCount >= 5) {
                    break;
                }
                String title = passwordEntry.title;
                if (title == null) {
                    title = "";
                }
                String username = passwordEntry.author;
                if (username == null) {
                    username = "";
                }
                // The username comes from author, or from subtitle when author is empty.
                if (username.length() == 0) {
                    username = passwordEntry.subtitle;
                    if (username == null) {
                        username = "";
                    }
                }
                // publisher supplies the value that goes into the password field.
                String password = passwordEntry.publisher;
                if (password == null) {
                    password = "";
                }
                // A side is filled only when the screen has such a field and the entry has a
                // non-empty value for it. For example, an entry with a password but no username
                // still yields a password-only dataset.
                boolean fillUsername = !usernameFields.isEmpty() && username.length() > 0;
                boolean fillPassword = !passwordFields.isEmpty() && password.length() > 0;
                Dataset dataset = null;
                if (fillUsername || fillPassword) {
                    Dataset.Builder datasetBuilder = AutofillBuilders.newDatasetBuilder();
                    // The label prefers the title. The inline subtitle shows the username only
                    // when both title and username are non-empty, so it never repeats the label.
                    String label = title.length() > 0 ? title : username;
                    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_1);
                    remoteViews.setTextViewText(android.R.id.text1, label);
                    InlinePresentation inlinePresentation;
                    // Inline presentations are built only from API 30; below that only the menu
                    // RemoteViews is used.
                    if (Build.VERSION.SDK_INT >= 30) {
                        inlinePresentation = createInlinePresentation(context, inlinePresentationSpec, label, username.length() > 0 && title.length() > 0 ? username : null, false);
                    } else {
                        inlinePresentation = null;
                    }
                    if (fillUsername) {
                        // Only the first id of each list is filled, so a page with two password
                        // fields gets the password in the first one only.
                        addField(datasetBuilder, usernameFields.get(0), AutofillValue.forText(username), remoteViews, inlinePresentation);
                    }
                    if (fillPassword) {
                        addField(datasetBuilder, passwordFields.get(0), AutofillValue.forText(password), remoteViews, inlinePresentation);
                    }
                    dataset = datasetBuilder.build();
                }
                if (dataset != null) {
                    responseBuilder.addDataset(dataset);
                    credentialCount++;
                    datasetCount++;
                }
            }
        }
        // The one-time-password lookup reuses the ranked entries and handles failures the same way
        // the entry lookup does.
        if (!codeFields.isEmpty()) {
            List otpEntries;
            try {
                otpEntries = DatabaseOperations.collectOtpEntries(applicationId, rankedEntries);
            } catch (Exception e) {
                for (Iterator iterator = ThrowableChains.collect(e, ThrowableFunctions.CAUSE).iterator(); iterator.hasNext();) {
                    Throwable cause = (Throwable) iterator.next();
                    if (cause instanceof SessionExpiredException) {
                        throw e;
                    }
                }
                Log.e("AutofillAuthService", "Cannot read the entries' one-time passwords for AutoFill", e);
                otpEntries = null;
            }
            List entries = otpEntries == null ? CollectionsKt.emptyList() : otpEntries;
            String codeLabel = context.getString(R.string.one_time_password);
            for (OtpEntryResult otpEntryResult : (List<OtpEntryResult>) entries) {
                // Each code of each entry becomes its own dataset, and unlike the credentials
                // there is no cap of five.
                for (Object code : otpEntryResult.codes) {
                    OtpCode2 otpCode = (OtpCode2) code;
                    // A code dataset is offered only while the app instance exists and holds a
                    // current session whose name equals the requesting application id. The check
                    // and the token issue both happen under sessionLock, so they see the same
                    // session.
                    App app = App.instance;
                    Dataset dataset = null;
                    if (app != null) {
                        String token;
                        synchronized (app.sessionLock) {
                            WearableApi session = app.currentSession;
                            token = (session == null || !((String) session.sessionName).equals(applicationId)) ? null : app.sessionCache.issueToken();
                        }
                        if (token != null) {
                            RemoteViews remoteViews = createRemoteViews(context, OtpGenerator.createLabel(otpEntryResult.entry, otpCode.title, codeLabel));
                            InlinePresentation inlinePresentation;
                            if (Build.VERSION.SDK_INT >= 30) {
                                SecureRecord entry = otpEntryResult.entry;
                                String displayName = otpCode.title;
                                EntryLabel label;
                                // Without a code title the generic label is used. Otherwise the
                                // code title is the main text, and the subtitle is the first
                                // non-empty of the entry's title, author and subtitle, or the
                                // one-time-password string.
                                if (displayName == null) {
                                    label = OtpGenerator.createLabel(entry, null, codeLabel);
                                } else {
                                    String entryName = entry.title;
                                    if (entryName == null) {
                                        entryName = "";
                                    }
                                    if (entryName.length() == 0) {
                                        entryName = entry.author;
                                        if (entryName == null) {
                                            entryName = "";
                                        }
                                        if (entryName.length() == 0) {
                                            entryName = entry.subtitle;
                                            if (entryName == null) {
                                                entryName = "";
                                            }
                                        }
                                        if (entryName.length() == 0) {
                                            entryName = codeLabel;
                                        }
                                    }
                                    // A subtitle equal to the code title is dropped. For example,
                                    // code title "Work" on an entry titled "Work" shows no
                                    // subtitle.
                                    if (entryName.equals(displayName)) {
                                        entryName = null;
                                    }
                                    label = new EntryLabel(displayName, entryName);
                                }
                                inlinePresentation = createInlinePresentation(context, inlinePresentationSpec, label.title, label.subtitle, false);
                            } else {
                                inlinePresentation = null;
                            }
                            // The dataset holds no values. Tapping it opens the code activity,
                            // which receives the token, entry row id, code position and the
                            // request details as extras.
                            Intent intent = new Intent(context, AutofillCodeActivity.class);
                            intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_CODE_TOKEN", token);
                            intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_ENTRY_ID", otpEntryResult.entry.rowId);
                            intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_CODE_POSITION", otpCode.position);
                            intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_WEB_DOMAIN", webDomain);
                            intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_REQUESTING_PACKAGE", requestingPackage);
                            intent.putParcelableArrayListExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_CODE_FIELDS", new ArrayList<>(codeFields));
                            // The inline spec extra is added only from API 30, the level where
                            // that type exists.
                            if (Build.VERSION.SDK_INT >= 30) {
                                intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_INLINE_REQUEST_SPEC", inlinePresentationSpec);
                            }
                            // Each code intent takes a fresh request code from the shared counter.
                            // Pending intents that differ only in extras would otherwise be
                            // treated as the same one.
                            PendingIntent activity = PendingIntent.getActivity(context, AutofillAuthService.requestCounter.getAndIncrement(), intent, 301989888);
                            Dataset.Builder datasetBuilder = AutofillBuilders.newDatasetBuilder();
                            for (AutofillId id : codeFields) {
                                // Every code field is attached with a null value and the same menu
                                // and inline presentations.
                                addField(datasetBuilder, id, null, remoteViews, inlinePresentation);
                            }
                            datasetBuilder.setAuthentication(activity.getIntentSender());
                            dataset = datasetBuilder.build();
                        }
                    }
                    if (dataset != null) {
                        responseBuilder.addDataset(dataset);
                        datasetCount++;
                    }
                }
            }
        }
        // Any dataset at all makes this the response.
        if (datasetCount > 0) {
            return responseBuilder.build();
        }
        // With nothing to offer, a response is still built when alwaysRespond is set or a username
        // or password field exists. If all three lists are empty, null is returned even with
        // alwaysRespond.
        if (alwaysRespond || !usernameFields.isEmpty() || !passwordFields.isEmpty()) {
            String noSuggestions = context.getString(R.string.dialog_title_no_suggestions);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_1);
            remoteViews.setTextViewText(android.R.id.text1, noSuggestions);
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(), 67108864);
            ArrayList autofillIds = new ArrayList<>();
            autofillIds.addAll(usernameFields);
            autofillIds.addAll(passwordFields);
            autofillIds.addAll(codeFields);
            if (!autofillIds.isEmpty()) {
                InlinePresentation inlinePresentation = Build.VERSION.SDK_INT >= 30 ? createInlinePresentation(context, inlinePresentationSpec, noSuggestions, null, false) : null;
                // The single entry covers every field id, in the order username, password, code.
                setAuthentication(responseBuilder, (AutofillId[]) autofillIds.toArray(new AutofillId[0]), broadcast.getIntentSender(), remoteViews, inlinePresentation);
                return responseBuilder.build();
            }
        }
        return null;
    }

    /**
     * The PackageInfoFlags overload used here exists only from API 33, so callers must guard on
     * the SDK level.
     */
    public static PackageInfo getPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * The class-typed getParcelable overload exists from API 33 and returns null for a missing
     * key.
     */
    public static Object getParcelableState(String key, Bundle bundle) {
        return bundle.getParcelable(key, ParcelableState.class);
    }

    public static ArrayList getParcelableArrayListExtra(Intent intent, String name, Class itemClass) {
        return intent.getParcelableArrayListExtra(name, itemClass);
    }

    /**
     * Reads back the inline spec extra that buildUnlockResponse and the code datasets store under
     * the same key.
     */
    public static Object getInlineRequestSpec(Intent intent, Class specClass) {
        return intent.getParcelableExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_INLINE_REQUEST_SPEC", specClass);
    }

    public static PresentationSession getPresentationSession(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getPresentationSession();
    }

    /**
     * Looks up the camera's recommended ten-bit dynamic range profile and maps it through the
     * profile table. Returns null when the camera reports no profile.
     */
    public static DynamicRangeValue getRecommendedTenBitDynamicRange(CameraCharacteristicsSource source) {
        source.getClass();
        CameraCharacteristics.Key<Long> key = CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE;
        // The source must actually be a CharacteristicsReader; any other implementation fails the
        // cast with ClassCastException.
        Long profile = (Long) ((CharacteristicsReader) source).get(key);
        if (profile != null) {
            return (DynamicRangeValue) DynamicRangeTable.BY_PROFILE.get(profile);
        }
        return null;
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    /**
     * Registers only when the callback is a platform OnBackInvokedCallback and the view has a
     * dispatcher, and otherwise does nothing.
     */
    public static final void registerBackCallback(BackHandlingView view, Object callback) {
        if (callback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
            }
        }
    }

    /**
     * A null callback or a missing dispatcher leaves the registrations unchanged.
     */
    public static final void unregisterBackCallback(BackHandlingView view, BackCallback callback) {
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }

    /**
     * From API 33 the menu view and the optional inline view go into one Presentations object. On
     * API 30 to 32 the inline overload is used only when an inline presentation exists, and older
     * levels get the menu view alone.
     */
    public static void setAuthentication(FillResponse.Builder builder, AutofillId[] ids, IntentSender authentication, RemoteViews remoteViews, InlinePresentation inlinePresentation) {
        // A null id array fails at once with NullPointerException, before any builder call.
        ids.getClass();
        if (Build.VERSION.SDK_INT >= 33) {
            Presentations.Builder presentations = ApiBuilders.newPresentationsBuilder().setMenuPresentation(remoteViews);
            if (inlinePresentation != null) {
                presentations.setInlinePresentation(inlinePresentation);
            }
            builder.setAuthentication(ids, authentication, presentations.build());
        } else if (Build.VERSION.SDK_INT < 30 || inlinePresentation == null) {
            builder.setAuthentication(ids, authentication, remoteViews);
        } else {
            builder.setAuthentication(ids, authentication, remoteViews, inlinePresentation);
        }
    }

    /**
     * Sets the editor bounds and the handwriting bounds to the same rectangle, converting it
     * separately for each.
     */
    public static final void setEditorBounds(CursorAnchorInfo.Builder builder, BoundsRect bounds) {
        builder.setEditorBoundsInfo(ApiBuilders.newEditorBoundsInfoBuilder().setEditorBounds(RectConversions.toRectF(bounds)).setHandwritingBounds(RectConversions.toRectF(bounds)).build());
    }

    /**
     * Has the same effect as setEditorBounds: both bounds get the same rectangle.
     */
    public static final void setHandwritingBounds(CursorAnchorInfo.Builder builder, BoundsRect bounds) {
        builder.setEditorBoundsInfo(ApiBuilders.newEditorBoundsInfoBuilder().setEditorBounds(RectConversions.toRectF(bounds)).setHandwritingBounds(RectConversions.toRectF(bounds)).build());
    }

    /**
     * The style values are passed unchanged to the platform line-break config.
     */
    public static final void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }

    /**
     * A null value, as used for code fields, leaves the field with presentations only. The SDK
     * branches match those of setAuthentication.
     */
    public static void addField(Dataset.Builder builder, AutofillId id, AutofillValue autofillValue, RemoteViews remoteViews, InlinePresentation inlinePresentation) {
        id.getClass();
        if (Build.VERSION.SDK_INT >= 33) {
            Presentations.Builder presentations = ApiBuilders.newPresentationsBuilder().setMenuPresentation(remoteViews);
            if (inlinePresentation != null) {
                presentations.setInlinePresentation(inlinePresentation);
            }
            Field.Builder field = ApiBuilders.newFieldBuilder().setPresentations(presentations.build());
            if (autofillValue != null) {
                field.setValue(autofillValue);
            }
            builder.setField(id, field.build());
        } else if (Build.VERSION.SDK_INT < 30 || inlinePresentation == null) {
            builder.setValue(id, autofillValue, remoteViews);
        } else {
            builder.setValue(id, autofillValue, remoteViews, inlinePresentation);
        }
    }

    /** buildUnlockResponse under the name the code activity calls; all three lists hold field ids. */
    public static FillResponse buildFillResponse(ContextWrapper context, String webDomain, List usernameFields, List passwordFields, List codeFields, String requestingPackage, InlinePresentationSpec inlinePresentationSpec, boolean includeUnlockToken) {
        return buildUnlockResponse(context, webDomain, usernameFields, passwordFields, codeFields, requestingPackage, inlinePresentationSpec, includeUnlockToken);
    }

    /**
     * Returns null when no field ids were given. Otherwise every field id shares one
     * authentication entry labelled with the app name, which opens the unlock activity with the
     * field lists, web domain, requesting package and, from API 30, the inline spec as extras.
     */
    public static FillResponse buildUnlockResponse(ContextWrapper context, String webDomain, List<AutofillId> usernameFields, List<AutofillId> passwordFields, List<AutofillId> codeFields, String requestingPackage, InlinePresentationSpec inlinePresentationSpec, boolean includeUnlockToken) {
        ArrayList autofillIds = new ArrayList<>();
        autofillIds.addAll(usernameFields);
        autofillIds.addAll(passwordFields);
        autofillIds.addAll(codeFields);
        if (autofillIds.isEmpty()) {
            return null;
        }
        App app;
        String unlockToken;
        // A token is issued only when requested and while the app instance exists; otherwise the
        // extra is null.
        if (includeUnlockToken && (app = App.instance) != null) {
            unlockToken = app.secondaryCache.issueToken();
        } else {
            unlockToken = null;
        }
        Intent intent = new Intent(context, AutofillAuthActivity.class);
        intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_UNLOCK_TOKEN", unlockToken);
        intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_WEB_DOMAIN", webDomain);
        intent.putParcelableArrayListExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_USERNAME_FIELDS", new ArrayList<>(usernameFields));
        intent.putParcelableArrayListExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_PASSWORD_FIELDS", new ArrayList<>(passwordFields));
        intent.putParcelableArrayListExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_CODE_FIELDS", new ArrayList<>(codeFields));
        intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_REQUESTING_PACKAGE", requestingPackage);
        if (Build.VERSION.SDK_INT >= 30) {
            intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_INLINE_REQUEST_SPEC", inlinePresentationSpec);
        }
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 301989888);
        String string = context.getString(R.string.app_name);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_1);
        remoteViews.setTextViewText(android.R.id.text1, string);
        // The inline chip uses the unlock variant, which carries the app icon and opens the unlock
        // activity.
        InlinePresentation inlinePresentation = Build.VERSION.SDK_INT >= 30 ? createInlinePresentation(context, inlinePresentationSpec, string, null, true) : null;
        FillResponse.Builder responseBuilder = AutofillBuilders.newFillResponseBuilder();
        setAuthentication(responseBuilder, (AutofillId[]) autofillIds.toArray(new AutofillId[0]), activity.getIntentSender(), remoteViews, inlinePresentation);
        responseBuilder.setIgnoredIds();
        return responseBuilder.build();
    }
}
