/*
 * Holds a type tag byte and one untyped value, and acts as many small adapters: each constructor
 * sets a tag and a value, and each instance method casts value to the one type it needs. A method
 * therefore works only on a holder built by the matching constructor or by the generic (value,
 * type) constructor; called on any other holder, its cast throws ClassCastException. The roles
 * shown include rebuilding a data map from a wearable data item, a depth-ordered node set, a list
 * of waiting requests, wrong-attempt counters in shared preferences, parcel writing, feature-group
 * resolution against camera info, canvas transforms, biometric prompt messages, and insert-index
 * mapping around separators. checkUseCaseConflict is static and uses no holder state.
 */
package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;

import com.google.android.gms.wearable.Asset;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public class TypedHolder implements MenuCallback, PageCallback, IndexMapping, ContentInfoWrapper, DataItemHolder,
        InstanceProvider, ConnectionReportCallbacks, FutureResolver, FutureListener {
    /**
     * The lock is static, so every holder's wrong-attempt updates serialize on it, even across
     * different holder instances sharing the same preferences file.
     */
    public static final Object lock = new Object();
    /**
     * This is the second step of the StepChain built by the byte constructor's default branch.
     */
    public static final MultiHandler SECONDARY = new MultiHandler((byte) 20);
    /**
     * Selects the branch in the byte constructor, toString, onError and onResult; the other
     * constructors fix it to a constant.
     */
    public final byte type;
    /**
     * The value's type depends on the constructor; the (byte, boolean) constructor leaves it null.
     */
    public Object value;

    /**
     * Rebuilds the data map of a frozen data item from its raw bytes and asset references.
     */
    public TypedHolder(WearDataItem item) {
        this.type = 18;
        item.getUri();
        // All later reads go through the frozen item, not the argument.
        WearDataItem frozen = (WearDataItem) item.freeze();
        byte[] rawData = frozen.getData();
        // A null payload with assets is rejected; a null payload without assets yields an empty
        // map.
        if (rawData == null && !frozen.getAssets().isEmpty()) {
            Failures.illegalState("Cannot create DataMapItem from a DataItem  that wasn't made with DataMapItem.");
            throw null;
        }

        WearDataMap dataMapItem;
        if (rawData == null) {
            dataMapItem = new WearDataMap();
        } else {
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                ArrayList<Asset> referencedAssets = new ArrayList<>();
                int numOfAssets = frozen.getAssets().size();
                // Assets are looked up by the keys "0", "1", ... up to the asset count, so an item
                // with three assets must hold keys "0", "1" and "2". A missing key fails with the
                // index in the message.
                for (int i = 0; i < numOfAssets; i++) {
                    AssetReference assetMetadata = (AssetReference) frozen.getAssets().get(Integer.toString(i));
                    if (assetMetadata == null) {
                        String dataItemString = frozen.toString();
                        // 53 is the length of the two literal pieces: 48 characters of the leading
                        // text plus 5 of " for ".
                        StringBuilder sbs = new StringBuilder(String.valueOf(i).length() + 53 + dataItemString.length());
                        sbs.append("Cannot find DataItemAsset referenced in data at ");
                        sbs.append(i);
                        sbs.append(" for ");
                        sbs.append(dataItemString);
                        throw new IllegalStateException(sbs.toString());
                    }
                    String dataItemAssetId = assetMetadata.getId();
                    Objects.requireNonNull(dataItemAssetId);
                    // Each asset is built from its id alone, and its position in the list matches
                    // its key, which is how the entries refer to it.
                    referencedAssets.add(new Asset(null, dataItemAssetId, null, null));
                }
                int runtimeState = ProtoRuntime.STATE;
                // A parse failure or NullPointerException goes to the catch below, which logs the
                // payload and rethrows it as IllegalStateException.
                DataMapProto proto = DataMapProto.parseFrom(rawData, ProtoExtensions.EMPTY);
                WearDataMap dataMap = new WearDataMap();
                for (DataMapEntryProto entry : (Iterable<DataMapEntryProto>) proto.getEntries()) {
                    // The asset list is passed along so entries that refer to assets by position
                    // can be resolved.
                    DataMapConverter.putEntry(referencedAssets, dataMap, entry.getName(), entry.getConfig());
                }
                dataMapItem = dataMap;
            } catch (ProtoParseException | NullPointerException exception) {
                String uriString = String.valueOf(frozen.getUri());
                // Flag 0 is Base64.DEFAULT, which wraps long output with line breaks.
                String encodedData = Base64.encodeToString(rawData, 0 /* flags*/);
                // 50 is the length of the fixed log text: 43 characters of the uri prefix plus 7
                // of ", data=".
                StringBuilder sb = new StringBuilder(uriString.length() + 50 + String.valueOf(encodedData).length());
                Log.w("DataItem", StringsKt.append(sb, "Unable to parse datamap from dataItem. uri=",
                        uriString, ", data=", encodedData).toString());
                String uriString1 = String.valueOf(frozen.getUri());
                throw new IllegalStateException("Unable to parse datamap from dataItem.  uri=".concat(uriString1), exception);
            }
        }
        value = dataMapItem;
    }

    /**
     * No check is made that value matches the tag; the first method that casts value catches a
     * mismatch.
     */
    public TypedHolder(Object value, byte type) {
        this.type = type;
        this.value = value;
    }

    public TypedHolder(byte type) {
        this.type = type;
        // Tag 6 gives an empty AtomicReference, 10 the request list used by cancelRequests and
        // cancelAll, 14 a quirk lookup, 16 an observer registry, 21 a main-looper handler, 22 the
        // depth-ordered set used by addNode and removeNode; every other tag gets a two-step chain.
        switch (type) {
            case 6:
                value = new AtomicReference<>(null);
                break;
            case 10:
                AwaitingRequest[] items = new AwaitingRequest[16];
                // The list starts with a 16-slot backing array and size 0.
                value = new ObjectArrayList(items, 0);
                break;
            case 14:
                value = (CloseCameraDeviceOnCameraGraphCloseQuirk)
                        QuirksLoader.getQuirks().get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                break;
            case 16:
                value = new ObserverRegistry();
                break;
            case 21:
                value = TextCompat.createHandler(Looper.getMainLooper());
                break;
            case 22:
                SortComparator comparator = NodeComparators.DEPTH_ORDER;
                value = new NodeTreeSet(comparator);
                break;
            default:
                int runtimeState = ProtoRuntime.STATE;
                // PRIMARY runs before SECONDARY in the chain.
                final EncodingStep[] arr = {EncodingSteps.PRIMARY, SECONDARY};
                final StepChain holder = new StepChain(arr, (byte) 6);
                value = holder;
        }
    }

    /**
     * Tag only; value stays null until assigned directly.
     */
    public TypedHolder(byte type, boolean unused) {
        this.type = type;
    }

    public TypedHolder(com.google.android.gms.common.internal.a client) {
        this.type = 7;
        // A null client fails here rather than later in onConnectionResult.
        Objects.requireNonNull(client);
        this.value = client;
    }

    public TypedHolder(BiometricState state) {
        this.type = 9;
        // Held weakly so the holder does not keep the state alive; addMessage and
        // addOverlayRequest return early once it is cleared.
        value = new WeakReference<>(state);
    }

    public TypedHolder(Application application) {
        this.type = 0;
        // The "unlock_attempts" file holds the wrong_attempts counter used by the two counter
        // methods.
        value = application.getSharedPreferences("unlock_attempts", Context.MODE_PRIVATE);
    }

    public TypedHolder(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        // The canvas methods cast value to EventUploader, so on API 25 and later a holder from
        // this constructor fails them with ClassCastException.
        this.type = 29;
        // API 25 and later use ContentUriHolderApi25; older releases use EventUploader.
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new ContentUriHolderApi25(uri, clipDescription, linkUri);
        } else {
            this.value = new EventUploader(uri, clipDescription, linkUri);
        }
    }

    public TypedHolder(ContentInfo info) {
        // Tag 15 routes toString to the ContentInfoCompat form; the ContentInfo accessors below
        // read this value.
        this.type = 15;
        Objects.requireNonNull(info);
        this.value = info;
    }

    /**
     * Returns the use cases the feature still needs, or null when the given use cases already
     * provide them.
     */
    public static UseCaseConflict checkUseCaseConflict(GroupableFeature feature, List useCases) {
        // Each flag comes from its own early-exiting scan of the same list; an empty list leaves
        // all four false, so ordinals 0, 1, 3 and 4 all report a conflict.
        boolean hasImageCapture = false;
        for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
            if (useCase instanceof ImageCaptureCase) {
                hasImageCapture = true;
                break;
            }
        }
        boolean hasPreviewOrVideo = false;
        for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
            if (useCase instanceof PreviewCase || UseCaseChecks.isVideoCapture(useCase)) {
                hasPreviewOrVideo = true;
                break;
            }
        }
        boolean hasPreviewAnalysisOrVideo = false;
        for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
            if (useCase instanceof PreviewCase || useCase instanceof AnalysisCase
                    || UseCaseChecks.isVideoCapture(useCase)) {
                hasPreviewAnalysisOrVideo = true;
                break;
            }
        }
        boolean hasVideoCapture = false;
        for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
            if (UseCaseChecks.isVideoCapture(useCase)) {
                hasVideoCapture = true;
                break;
            }
        }

        // The switch uses the ordinal, not the constant, so reordering the feature type enum
        // changes which requirement each feature gets.
        int ordinal = feature.getType().ordinal();
        UseCaseType preview = UseCaseType.PREVIEW;
        UseCaseType videoCapture = UseCaseType.VIDEO_CAPTURE;
        String required;
        switch (ordinal) {
            case 0:
                // For example, use cases holding only an image capture give ordinal 0 the text
                // made of PREVIEW and VIDEO_CAPTURE joined by " or ".
                required = hasPreviewOrVideo ? null : preview + " or " + videoCapture;
                break;
            case 1:
                // Ordinal 1 also accepts image analysis, so a list holding only an AnalysisCase
                // satisfies it.
                required = hasPreviewAnalysisOrVideo
                        ? null
                        : preview + " or " + videoCapture + " or " + UseCaseType.IMAGE_ANALYSIS;
                break;
            case 2: {
                CustomFeature customFeature = (CustomFeature) feature;
                throw null;
            }
            case 3:
                // Ordinal 3 needs an image capture and ordinal 4 a video capture.
                required = hasImageCapture ? null : UseCaseType.IMAGE_CAPTURE.toString();
                break;
            case 4:
                required = hasVideoCapture ? null : videoCapture.toString();
                break;
            default:
                // An unknown ordinal goes to noWhenBranchMatched; null is returned only if that
                // call returns.
                Failures.noWhenBranchMatched();
                return null;
        }
        if (required != null) {
            // The conflict carries the required use case text and the feature that asked for it.
            return new UseCaseConflict(required, feature);
        }
        return null;
    }

    @Override
    public void setMenuCallback(MenuModel callback) {
        MenuStateCallback presenter = ((ActionMenuView) this.value).r0;
        if (presenter != null) {
            presenter.onMenuModeChange(callback);
        }
    }

    @Override
    public void onPageSelected(int index) {
    }

    @Override
    public void onScaleChanged(int arg0, float arg1) {
    }

    @Override
    public void onItemChanged(int index) {
    }

    public void addNode(ItemBinder n) {
        // Attachment is checked before the set is touched; value must be the NodeTreeSet created
        // for tag 22.
        if (!n.isAttached()) {
            NodeChecks.fail("DepthSortedSet.add called on an unattached node");
        }
        ((NodeTreeSet) value).add(n);
    }

    public void add(ItemBinder n) {
        addNode(n);
    }

    public boolean removeNode(ItemBinder n) {
        if (!n.isAttached()) {
            NodeChecks.fail("DepthSortedSet.remove called on an unattached node");
        }
        // Returns the set's own result, so removing a node that is not present returns false.
        return ((NodeTreeSet) value).remove(n);
    }

    public void cancelRequests(CancellationException exception) {
        ObjectArrayList list = (ObjectArrayList) value;
        // The size is read once, so only the waiters present at entry are cancelled.
        int size = list.size;
        // Collect the waiters first, since cancelling may modify this list.
        Waiter[] requests = new Waiter[size];
        for (int i = 0; i < size; i++) {
            requests[i] = ((AwaitingRequest) list.elements[i]).continuation;
        }
        for (int i = 0; i < size; i++) {
            requests[i].cancel(exception);
        }
        // Cancelling each waiter is expected to empty the list; any entry left makes
        // CheckFailures.fail run.
        if (list.size == 0) {
            return;
        }
        CheckFailures.fail("uncancelled requests present");
    }

    public void cancelAll() {
        ObjectArrayList list = (ObjectArrayList) value;
        // For size 3 the range is 0 to 2 and three waiters resume in order; an empty range has
        // first greater than last, so nothing is resumed.
        IndexRange range = Ranges.until(0, list.size);
        int first = range.first;
        int last = range.last;
        if (first <= last) {
            int i = first;
            while (true) {
                ((AwaitingRequest) list.elements[i]).continuation.resume(UnitValue.INSTANCE);
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        // Cleared only after every waiter has resumed.
        list.clear();
    }

    public void resetWrongAttempts() {
        synchronized (lock) {
            ((SharedPreferences) value).edit().putInt("wrong_attempts", 0).commit();
        }
    }

    public void decrementWrongAttempts() {
        synchronized (lock) {
            // The read and the write happen under one lock, so two decrements cannot both read the
            // same count; 3 becomes 2, and 0 stays 0, never negative.
            int wrongAttempts = ((SharedPreferences) value).getInt("wrong_attempts", 0);
            if (wrongAttempts > 0) {
                ((SharedPreferences) value).edit().putInt(
                        "wrong_attempts",
                        wrongAttempts - 1).commit();
            }
        }
    }

    public void writeByte2(byte set) {
        Parcel param1 = (Parcel) value;
        param1.writeByte(set);
    }

    public void writeFloat2(float original) {
        ((Parcel) value).writeFloat(original);
    }

    public void writePackedLong(long p0) {
        // Writes one state byte and then a float only for a non-zero raw type: the first constant
        // gives 0 with no float, the second gives 1 plus the float, the third 2 plus the float,
        // and any other non-zero type writes 0 followed by the float.
        long stateInfo = PackedUnit.rawType(p0);
        byte state = 0;
        if (!PackedUnitType.same(stateInfo, 0L)) {
            if (PackedUnitType.same(stateInfo, 4294967296L)) {
                state = 1;
            } else if (PackedUnitType.same(stateInfo, 8589934592L)) {
                state = 2;
            }
        }

        writeByte2(state);
        if (!PackedUnitType.same(PackedUnit.rawType(p0), 0L)) {
            writeFloat2(PackedUnit.value(p0));
        }
    }

    /**
     * Walks the optional entries in list order, trying each with the entry included before trying
     * without it, and returns the first supported combination. With optional entries A and B it
     * tries {A, B}, {A}, {B} and then only the required set, up to 2^n checks for n entries.
     * drainTo holds the entries chosen so far.
     */
    public FeatureGroupResult resolveFeatureGroup(FeatureGroupRequest eventBuilder, ArrayList arrayList, int i, List drainTo) {
        if (i >= arrayList.size()) {
            // The chosen entries are merged with the features the request always requires.
            Set d = CollectionsKt.union((Set) eventBuilder.requiredFeatures, drainTo);
            CameraLog.debug("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + d
                    + ", useCases = " + (List) eventBuilder.useCases);
            ArrayList newHashSet = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(d, 10));
            Iterator it = d.iterator();
            while (it.hasNext()) {
                newHashSet.add(((GroupableFeature) it.next()).getType());
            }
            // Each feature type may appear only once; two chosen features with the same type make
            // the group unsupported.
            Iterator typeIterator = CollectionsKt.toList(CollectionsKt.toSet(newHashSet)).iterator();
            while (typeIterator.hasNext()) {
                FeatureType hasNext = (FeatureType) typeIterator.next();
                ArrayList<Object> arrayList2 = new ArrayList<>();
                Iterator it2 = d.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (((GroupableFeature) next).getType() == hasNext) {
                        arrayList2.add(next);
                    }
                }
                if (arrayList2.size() > 1) {
                    return UnsupportedResult.INSTANCE;
                }
            }
            // value must be the camera info source for this resolver.
            CameraInfoSource cameraInfo = (CameraInfoSource) value;
            ResolvedFeatures resolved = new ResolvedFeatures(d);
            Iterator it3 = d.iterator();
            while (it3.hasNext()) {
                GroupableFeature feature = (GroupableFeature) it3.next();
                // Each feature is checked on its own before the combined validation, and the first
                // unsupported one ends the check.
                if (!feature.isSupported(cameraInfo, eventBuilder)) {
                    CameraLog.debug("CameraInfoInternal", feature + " is not supported.");
                    return UnsupportedResult.INSTANCE;
                }
            }
            // Either validation exception means unsupported; level 3 is Log.DEBUG, so the failure
            // is logged only when debug logging is enabled for the tag.
            try {
                FeatureValidator.validate(cameraInfo, eventBuilder, resolved);
            } catch (IllegalArgumentException e) {
                IllegalArgumentException illegalArgumentException = e;
                String k = CameraLog.tag("CameraInfoInternal");
                if (CameraLog.isLoggable(3, k)) {
                    Log.d(k, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", illegalArgumentException);
                }
                return UnsupportedResult.INSTANCE;
            } catch (CameraConfigException e2) {
                CameraConfigException configException = e2;
                String k = CameraLog.tag("CameraInfoInternal");
                if (CameraLog.isLoggable(3, k)) {
                    Log.d(k, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", configException);
                }
                return UnsupportedResult.INSTANCE;
            }
            return new SupportedResult(new ResolvedFeatures(d));
        } else {
            int i2 = i + 1;
            List H = ListUtils.plus(arrayList.get(i), drainTo);
            FeatureGroupResult resolveFeatureGroup = resolveFeatureGroup(eventBuilder, arrayList, i2, H);
            // The include-branch result is kept only if it is supported; otherwise entry i is
            // skipped and the search continues without it.
            return resolveFeatureGroup instanceof SupportedResult
                    ? resolveFeatureGroup
                    : resolveFeatureGroup(eventBuilder, arrayList, i2, drainTo);
        }
    }

    public void setBounds(float left, float top, float right, float bottom) {
        EventUploader helper = (EventUploader) value;
        DrawCanvas tz = helper.getCanvas();

        // The size is packed with width float bits in the high 32 bits and height in the low 32
        // bits.
        int width = (int) (helper.getSize() >> 32);
        // Insets shrink the size: a width of 100 with left 10 and right 5 becomes 85.
        float adjustedWidth = Float.intBitsToFloat(width) - (right + left);
        int h = (int) (helper.getSize() & 0xFFFFFFFFL);
        float adjustedHeight = Float.intBitsToFloat(h) - (bottom + top);

        // Pack the two floats into one long
        int widthBits = Float.floatToRawIntBits(adjustedWidth);
        int heightBits = Float.floatToRawIntBits(adjustedHeight);
        long widthLong = widthBits & 0xFFFFFFFFL;
        long heightLong = heightBits & 0xFFFFFFFFL;
        long sizeLong = (widthLong << 32) | heightLong;

        // A width of 10 with insets of 8 and 4 becomes -2 and reaches RequireChecks.fail; a NaN
        // also fails, since it is not >= 0.
        if (!(Float.intBitsToFloat((int) (sizeLong >> 32)) >= 0 && Float.intBitsToFloat((int) (sizeLong & 0xFFFFFFFFL)) >= 0)) {
            RequireChecks.fail("Width and height must be greater than or equal to zero");
        }

        helper.setSize(sizeLong);
        // The origin moves to the top-left inset after the size is reduced, so later drawing lands
        // inside the inset area.
        tz.translate(left, top);
    }

    public void releaseRequest(TrackedRequest request) {
        // Completed requests are skipped; removal locks on the active request collection itself.
        if (!request.completed) {
            RequestTracker tracker = (RequestTracker) value;
            synchronized (tracker.activeRequests) {
                tracker.activeRequests.remove(request);
            }
        }
    }

    public void rotateAroundPivot(float degressToRotate, long packedPivot) {
        DrawCanvas transform = ((EventUploader) value).getCanvas();

        // The pivot uses the same packing as the size: x in the high 32 bits, y in the low 32
        // bits.
        int h = (int) (packedPivot >> 32);
        float pivotX = Float.intBitsToFloat(h);

        int hh = (int) (packedPivot & 0xFFFFFFFFL);
        float pivotY = Float.intBitsToFloat(hh);

        // Moving to the pivot, rotating and moving back rotates about the pivot instead of the
        // canvas origin.
        transform.translate(pivotX, pivotY);
        transform.rotate(degressToRotate);
        transform.translate(-pivotX, -pivotY);
    }

    public void scaleAroundPivot(float scaleX, float scaleY, long packedPivot) {
        DrawCanvas transform = ((EventUploader) value).getCanvas();

        int h = (int) (packedPivot >> 32);
        float pivotX = Float.intBitsToFloat(h);

        int hh = (int) (packedPivot & 0xFFFFFFFFL);
        float pivotY = Float.intBitsToFloat(hh);

        // The same steps as rotation, so with a scale of 2 about (10, 10) that point stays fixed
        // while (20, 10) moves to (30, 10).
        transform.translate(pivotX, pivotY);
        transform.scale(scaleX, scaleY);
        transform.translate(-pivotX, -pivotY);
    }

    public void translate(float translateX, float translateY) {
        ((EventUploader) value).getCanvas().translate(translateX, translateY);
    }

    /**
     * Messages are dropped when the state is gone, a credential is being confirmed, or the prompt
     * is not showing.
     */
    public void addMessage(int priority, CharSequence message) {
        Reference reference = (WeakReference) value;
        if (reference.get() == null) {
            return;
        }
        if (((BiometricState) reference.get()).confirmingCredential) {
            return;
        }
        if (!((BiometricState) reference.get()).promptShowing) {
            return;
        }
        BiometricState state = (BiometricState) reference.get();
        ErrorMessage errorMessage = new ErrorMessage(priority, message);
        LiveValue queue = state.errorMessages;
        // The queue is created on the first message and kept on the state for later posts.
        if (queue == null) {
            queue = new LiveValue();
            state.errorMessages = queue;
        }
        BiometricState.postValue(queue, errorMessage);
    }

    public void addOverlayRequest(KeyIndex overlay) {
        Reference reference = (WeakReference) value;
        if (reference.get() != null && ((BiometricState) reference.get()).promptShowing) {
            // An index of -1 becomes 2 when any of the low 15 authenticator bits is set and
            // LockIcons.hasHighBit is false; otherwise it stays -1.
            if (overlay.index == -1) {
                int flags = ((BiometricState) reference.get()).authenticators;
                overlay = new KeyIndex(overlay.settings, (flags & 0x7fff) != 0 && !LockIcons.hasHighBit(flags) ? 2 : -1);
            }
            BiometricState state = (BiometricState) reference.get();
            LiveValue queue = state.results;
            if (queue == null) {
                queue = new LiveValue();
                state.results = queue;
            }
            BiometricState.postValue(queue, overlay);
        }
    }

    @Override
    public void onConnectionResult(ConnectionResultData connectionResult) {
        // Status code 0 is treated as success; any other code goes to the failure listener, if one
        // is set.
        boolean success = connectionResult.statusCode == 0;
        com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) this.value;
        if (success) {
            client.m(null, client.w);
            return;
        }
        FailedListenerAdapter adapter = client.o;
        if (adapter != null) {
            ((ConnectionFailedCallback) adapter.listener).onConnectionFailed(connectionResult);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        MenuItemClickListener mActionMenuPresenterCallback = ((ActionMenuView) value).w0;
        if (mActionMenuPresenterCallback != null) {
            // The first provider whose onItemSelected returns true ends the loop and marks the
            // item handled; no callback or no such provider gives false.
            for (MenuProviderEntry runnable : (CopyOnWriteArrayList<MenuProviderEntry>)
                    ((Toolbar) ((ToolbarMenuListener) mActionMenuPresenterCallback).owner).D0.W) {
                if (runnable.provider.onItemSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public DataResult getDataItem() {
        return (DataResult) value;
    }

    @Override
    public Object chain(ResultCompleter next) {
        FutureChain thisFuture = (FutureChain) this.value;
        // A second call fails this check, because the completer is already set.
        StateChecks.check("The result can only set once!", thisFuture.completer == null);
        thisFuture.completer = next;
        // The returned string is only a label for the chain.
        return "FutureChain[" + thisFuture + "]";
    }

    @Override
    public void onError(Throwable p0) {
        // Tag 26 passes the error to the completer; every other tag closes value as a
        // CloseableResource.
        switch (type) {
            case 26:
                ResultCompleter theValue = (ResultCompleter) value;
                theValue.setException(p0);
                break;
            default:
                ((CloseableResource) value).close();
        }
    }

    @Override
    public void onResult(Object output) {
        switch (type) {
            case 26:
                ResultCompleter future = (ResultCompleter) value;
                try {
                    // If set throws, the throwable is forwarded as the completer's exception
                    // instead of escaping; tags other than 26 ignore the result.
                    future.set(output);
                } catch (Throwable throwable) {
                    future.setException(throwable);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Object get() {
        // Each call builds a new EventUploader from the stored context.
        Context context = (Context) ((ContextHolder) value).context;
        // Each call creates a new listener and handler as well, so no two returned uploaders share
        // them.
        MultiListener key = new MultiListener((byte) 17);
        MultiHandler handler = new MultiHandler((byte) 15);
        return new EventUploader(false, context, key, handler);
    }

    @Override
    public ClipData getClip2() {
        // The ContentInfo getters are platform API 31 methods and read the value stored by the
        // ContentInfo constructor.
        return ((ContentInfo) value).getClip();
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) value).getSource();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) value).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) value;
    }

    @Override
    public int adjustIndexForInsert(int start) {
        SeparatorLayout frame = (SeparatorLayout) value;
        if (start < frame.firstSeparator) {
            return start;
        }
        if (start < frame.secondSeparator) {
            return start + 1;
        }
        if (start <= frame.maxLength) {
            return start + 2;
        }
        return frame.maxLength + 2;
    }

    @Override
    public int restoreIndex(int mergedIndex) {
        SeparatorLayout frame = (SeparatorLayout) value;
        if (mergedIndex <= frame.firstSeparator) {
            return mergedIndex;
        }
        if (mergedIndex <= frame.secondSeparator) {
            return mergedIndex - 1;
        }
        if (mergedIndex <= frame.maxLength + 1) {
            return mergedIndex - 2;
        }
        return frame.maxLength;
    }

    @Override
    public String toString() {
        // Only tags 15 and 22 have their own form; every other tag falls back to Object.toString.
        switch (type) {
            case 15:
                return "ContentInfoCompat{" + ((ContentInfo) value) + "}";
            case 22:
                return ((NodeTreeSet) value).toString();
            default:
                return super.toString();
        }
    }
}
