// Stand-in for the library pieces TypedHolder's other kinds touch (appcompat menus, Wear data items, CameraX feature groups and quirks, biometric prompt state, Compose node sets and waiters, Play services connections, futures): the smallest shapes that compile; no job reaches them.
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

interface MenuCallback {
    void setMenuCallback(MenuModel callback);

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}

interface PageCallback {
    void onPageSelected(int index);

    void onScaleChanged(int index, float scale);

    void onItemChanged(int index);
}

interface IndexMapping {
    int adjustIndexForInsert(int start);

    int restoreIndex(int mergedIndex);
}

interface ContentInfoWrapper {
    ClipData getClip2();

    int getSource2();

    int getFlags2();

    ContentInfo getContentInfo();
}

interface DataItemHolder {
    DataResult getDataItem();
}

interface InstanceProvider {
    Object get();
}

interface ConnectionReportCallbacks {
    void onConnectionResult(ConnectionResultData result);
}

interface FutureListener {
    void onError(Throwable error);

    void onResult(Object output);
}

class MenuModel {
}

class ToolbarMenuListener implements MenuItemClickListener {
    Object owner;
}

final class MenuProviderEntry {
    Provider provider;

    interface Provider {
        boolean onItemSelected();
    }
}

interface WearDataItem {
    Uri getUri();

    Object freeze();

    byte[] getData();

    Map getAssets();
}

final class WearDataMap {
}

interface AssetReference {
    String getId();
}

final class ProtoParseException extends Exception {
}

final class ProtoRuntime {
    static int STATE;
}

final class ProtoExtensions {
    static final ProtoExtensions EMPTY = new ProtoExtensions();
}

final class DataMapProto {
    final List entries = new ArrayList();

    static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new DataMapProto());
    }

    void setEntries(List entries) {
        this.entries.addAll(entries);
    }

    /** Each entry: its key (2-byte length, UTF-8) and the asset index or value length (4 bytes). */
    int getSerializedSize() {
        int size = 0;
        for (Object entry : entries) {
            size += 6 + ((DataMapEntryProto) entry).name.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
        }
        return size;
    }

    /**
     * Ignores the bytes and the extensions and returns an entry-less proto, unlike a generated
     * protobuf parseFrom, which parses the data into its fields.
     */
    static DataMapProto parseFrom(byte[] data, ProtoExtensions extensions) {
        return new DataMapProto();
    }

    List getEntries() {
        return entries;
    }
}

final class DataMapEntryProto {
    String name;
    Object config;

    static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new DataMapEntryProto());
    }

    void setKey(String key) {
        this.name = key;
    }

    void setValue(TypedValueProto value) {
        this.config = value;
    }

    String getName() {
        return name;
    }

    Object getConfig() {
        return config;
    }
}

final class DataMapConverter {
    /** An Asset goes to the asset list and the value holds its index. */
    static TypedValueProto toTypedValue(List assets, Object value) {
        if (value instanceof com.google.android.gms.wearable.Asset) {
            assets.add(value);
            return new TypedValueProto(assets.size() - 1);
        }
        return new TypedValueProto(String.valueOf(value).length());
    }

    /**
     * Puts nothing into the map, so an entry read back through this stub adds no key to the
     * resulting data map.
     */
    static void putEntry(List assets, WearDataMap map, String name, Object config) {
    }
}

final class DataResult {
}

final class AwaitingRequest {
    Waiter continuation;
}

interface Waiter extends Pending {
    JobNode job = new JobNode();
    Completion completion = null;
    String id = null;

    void cancel(CancellationException cause);

    void resume(Object value);
}

final class QuirksLoader {
    static Map getQuirks() {
        return new HashMap();
    }
}

final class ObserverRegistry {
}

final class NodeComparators {
    /** The stand-in node set keeps no order, so no comparator is made. */
    static final SortComparator DEPTH_ORDER = null;
}

final class NodeTreeSet extends NodeSet {
    NodeTreeSet(SortComparator comparator) {
    }

    boolean add(Object node) {
        return nodes.add(node);
    }

    boolean remove(Object node) {
        return nodes.remove(node);
    }

    @Override
    public String toString() {
        return nodes.toString();
    }
}

interface EncodingStep {
}

final class EncodingSteps {
    static final EncodingStep PRIMARY = new MultiHandler((byte) 0);
}

final class StepChain {
    final EncodingStep[] steps;
    final byte kind;

    StepChain(EncodingStep[] steps, byte kind) {
        this.steps = steps;
        this.kind = kind;
    }
}

final class MultiHandler implements EncodingStep {
    final byte kind;

    MultiHandler(byte kind) {
        this.kind = kind;
    }
}

final class MultiListener {
    final byte kind;

    MultiListener(byte kind) {
        this.kind = kind;
    }
}

final class ContentUriHolderApi25 {
    final Uri contentUri;
    final ClipDescription description;
    final Uri linkUri;

    ContentUriHolderApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}

final class BiometricState {
    boolean confirmingCredential;
    boolean promptShowing;
    int authenticators;
    LiveValue errorMessages;
    LiveValue results;

    /**
     * Sets the value at once on the calling thread, unlike LiveData.postValue, which hands the
     * value to the main thread and sets it there later, keeping only the last value posted before
     * it runs.
     */
    static void postValue(LiveValue queue, Object value) {
        queue.value = value;
    }
}

final class LiveValue {
    Object value;
}

final class ErrorMessage {
    final int priority;
    final CharSequence message;

    ErrorMessage(int priority, CharSequence message) {
        this.priority = priority;
        this.message = message;
    }
}

class CameraUseCase {
}

class ImageCaptureCase extends CameraUseCase {
}

class PreviewCase extends CameraUseCase {
}

class AnalysisCase extends CameraUseCase {
}

final class UseCaseChecks {
    static boolean isVideoCapture(CameraUseCase useCase) {
        return false;
    }
}

enum UseCaseType {
    PREVIEW, IMAGE_CAPTURE, IMAGE_ANALYSIS, VIDEO_CAPTURE
}

enum FeatureType {
    DYNAMIC_RANGE, FPS_RANGE, CUSTOM, IMAGE_FORMAT, VIDEO_QUALITY
}

interface GroupableFeature {
    FeatureType getType();

    boolean isSupported(CameraInfoSource cameraInfo, FeatureGroupRequest request);
}

interface CustomFeature extends GroupableFeature {
}

final class UseCaseConflict {
    final String required;
    final GroupableFeature feature;

    UseCaseConflict(String required, GroupableFeature feature) {
        this.required = required;
        this.feature = feature;
    }
}

interface CameraInfoSource {
}

final class FeatureGroupRequest {
    Set requiredFeatures;
    List useCases;
}

interface FeatureGroupResult {
}

final class UnsupportedResult implements FeatureGroupResult {
    static final UnsupportedResult INSTANCE = new UnsupportedResult();
}

final class SupportedResult implements FeatureGroupResult {
    final ResolvedFeatures features;

    SupportedResult(ResolvedFeatures features) {
        this.features = features;
    }
}

final class ResolvedFeatures {
    final Set features;

    ResolvedFeatures(Set features) {
        this.features = features;
    }
}

final class CameraConfigException extends Exception {
}

final class FeatureValidator {
    /**
     * Never throws, so every resolved feature set passes validation in this stub, whatever the
     * camera supports.
     */
    static void validate(CameraInfoSource cameraInfo, FeatureGroupRequest request, ResolvedFeatures features) throws CameraConfigException {
    }
}

final class CameraLog {
    /**
     * Discards the message instead of writing it to the log.
     */
    static void debug(String tag, String message) {
    }

    static String tag(String tag) {
        return tag;
    }

    /**
     * Reports every level as not loggable, so any code guarded by this check skips its debug
     * output.
     */
    static boolean isLoggable(int level, String tag) {
        return false;
    }
}

final class TrackedRequest {
    boolean completed;
}

final class RequestTracker {
    final List activeRequests = new ArrayList();
}

final class ConnectionResultData {
    int statusCode;
}

interface ConnectionFailedCallback {
    void onConnectionFailed(ConnectionResultData result);
}

interface ResultCompleter extends Completer {
    void set(Object value);

    void setException(Throwable error);
}

interface CloseableResource {
    void close();
}

final class ContextHolder {
    Object context;
}

final class SeparatorLayout {
    int firstSeparator;
    int secondSeparator;
    int maxLength;
}

final class PackedUnit {
    static long rawType(long packed) {
        return packed & 0xFF00000000L;
    }

    static float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}

final class PackedUnitType {
    static boolean same(long a, long b) {
        return a == b;
    }
}
