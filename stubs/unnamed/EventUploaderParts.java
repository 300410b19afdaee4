// Stand-in for the library pieces that EventUploader's merged kinds name (emoji2 glyph lookup, datatransport job scheduling, androidx.startup,
// Compose draw context and anchored dragging, CameraX surface outputs, a network client, CallbackToFutureAdapter, LocaleList conversion):
// smallest shapes, no job of the app reaches them.
package unnamed;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

class FloatState extends Consumer {
    FloatState() {
    }

    FloatState(float value) {
        this.value = value;
    }
}

final class StateMap {
}

final class EntryList {
}

final class SyncObject {
    final byte kind;

    SyncObject(byte kind) {
        this.kind = kind;
    }
}

interface BatchEditConnection {
    boolean beginBatchEdit();

    boolean endBatchEdit();
}

class GlyphSpan {
}

final class ExecutorProvider {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ExecutorProvider() {
    }

    static Executor mainExecutor() {
        return MAIN::post;
    }
}

interface StateListener {
}

final class ListenerStateTask implements Runnable {
    final EventUploader owner;
    final byte kind;

    ListenerStateTask(EventUploader owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

final class ListenerNotifyTask implements Runnable {
    final EventUploader owner;
    final StateListener listener;
    final byte kind;

    ListenerNotifyTask(EventUploader owner, StateListener listener, byte kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

class DrawCanvas {
    /**
     * Translate, rotate and scale do nothing here, whereas Compose's Canvas changes the matrix
     * that later draws use.
     */
    void translate(float x, float y) {
    }

    void rotate(float degrees) {
    }

    void scale(float x, float y) {
    }
}

class ScreenDensity {
    /**
     * Returns the pixel count unchanged, whereas Compose's Density.toDp divides by the screen
     * density, so 3 px at density 3 is 1 dp there but 3 here.
     */
    float toDp(int px) {
        return px;
    }
}

enum LayoutDir {
    Ltr,
    Rtl
}

final class DrawState {
    DrawCanvas canvas;
    ScreenDensity density;
    LayoutDir layoutDirection;
    long size;
}

final class DrawContext {
    final DrawState state = new DrawState();
    ComponentHelper component;

    /**
     * Always 0 here, unlike Compose's DrawContext, which reports the packed size of the area being
     * drawn.
     */
    long getSize() {
        return 0L;
    }

    Density2 getCanvas() {
        return null;
    }
}

final class MetadataTable {
    Object buffer;
    int position;

    /**
     * Always 0, which FlatBuffers tables use to mean an absent field, so every field reads as
     * missing here, unlike a real table lookup into the vtable.
     */
    int offset(int field) {
        return 0;
    }
}

final class GlyphInfo {
    int flags;
    final MetadataTable table = new MetadataTable();

    MetadataTable table() {
        return this.table;
    }
}

final class GlyphChecker {
    static final ThreadLocal builderCache = new ThreadLocal();
    final Paint paint = new Paint();
}

final class TrieNode {
    final SparseArray children = new SparseArray();
    GlyphInfo glyph;
}

final class TrieWalker {
    final TrieNode root;
    TrieNode currentNode;
    TrieNode flushNode;
    int state = 1;
    int depth;
    int lastCodePoint;

    TrieWalker(TrieNode root) {
        this.root = root;
        this.currentNode = root;
    }

    void reset() {
        this.state = 1;
        this.currentNode = this.root;
        this.depth = 0;
    }

    boolean prefersEmojiStyle() {
        return false;
    }
}

interface SpanCollector {
    boolean handle(CharSequence text, int start, int end, GlyphInfo glyph);

    Object result();
}

enum SchedulerFlag {
    NETWORK_UNMETERED,
    DEVICE_CHARGING,
    DEVICE_IDLE
}

final class ConfigValue {
    final Set flags = new HashSet();
}

final class SchedulerConfig {
    final Map configs = new HashMap();

    /**
     * Always 0 here, whereas the library's SchedulerConfig returns the larger of an exponential
     * backoff for the attempt number and the time left until the earliest allowed run.
     */
    long getScheduleDelay(UploadPriority priority, long nextRequestMs, int attempt) {
        return 0L;
    }
}

final class PriorityMapping {
    private PriorityMapping() {
    }

    static int toInt(UploadPriority priority) {
        return priority.ordinal();
    }
}

final class MonitorLock {
    final byte kind;

    MonitorLock(byte kind) {
        this.kind = kind;
    }
}

final class FormatFunctions implements Transform {
    final byte kind;

    FormatFunctions(byte kind) {
        this.kind = kind;
    }

    /** Kind 17: a byte as two lower-case hex digits (the key cache's salt text). */
    @Override
    public Object apply(Object value) {
        return String.format("%02x", (Byte) value);
    }
}

class Request {
}

final class CallOptions {
}

final class EventTracker {
}

interface Client {
}

class NamedComponent {
    String name;
}

final class NamedScope {
    final String name;

    NamedScope(String name) {
        this.name = name;
    }
}

class Pipeline {
}

class Engine {
    Pipeline createPipeline() {
        return new Pipeline();
    }
}

final class Metrics {
}

final class PipelineRunner {
    final Pipeline pipeline;

    PipelineRunner(Pipeline pipeline) {
        this.pipeline = pipeline;
    }
}

class Call {
}

final class CallBuilder {
    CallBuilder(CallOptions options, EventTracker tracker, NamedScope scope, Engine engine, Metrics metrics, PipelineRunner runner, Client client, Object a, Object b) {
    }

    Call build(int kind, Request request, boolean flag, Object a, Object b, Defaults first, Defaults second) {
        return new Call();
    }
}

final class RequestBlock extends CoroutineBlock {
    final EventUploader owner;
    final Call call;
    final byte kind;

    RequestBlock(EventUploader owner, Call call, ContinuationHandle completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public ContinuationHandle create(ContinuationHandle completion, Object receiver) {
        return new RequestBlock(this.owner, this.call, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RequestBlock) create((ContinuationHandle) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Boolean.FALSE;
    }
}

class NodeSet {
    final HashSet nodes = new HashSet();

    boolean isEmpty() {
        return this.nodes.isEmpty();
    }

    boolean contains(Object node) {
        return this.nodes.contains(node);
    }
}

class PendingNode extends ItemBinder {
    Object host;
}

enum ChangeKind {
    INSERT,
    REMOVE,
    MOVE,
    UPDATE
}

final class LocaleEntry {
    final Locale locale;

    LocaleEntry(Locale locale) {
        this.locale = locale;
    }
}

final class LocaleSet {
    final List entries;

    LocaleSet(List entries) {
        this.entries = entries;
    }
}

interface Completer {
    void addCancellationListener(Runnable listener, Executor executor);
}

final class CancelTask implements Runnable {
    final EventUploader owner;
    final byte kind;

    CancelTask(EventUploader owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

final class DirectExecutor {
    private DirectExecutor() {
    }

    static Executor get() {
        return Runnable::run;
    }
}

final class ScheduledTask {
    final AtomicReference state = new AtomicReference();
}

final class PreferenceSync {
    private PreferenceSync() {
    }
}

interface StartupInitializer {
    List dependencies();

    Object create(android.content.Context context);
}

final class InitializationException extends RuntimeException {
    InitializationException(Throwable cause) {
        super(cause);
    }
}

final class TraceUtil {
    private TraceUtil() {
    }

    /**
     * Always false here, whereas androidx.tracing's Trace.isEnabled reports whether system tracing
     * is currently on.
     */
    static boolean isEnabled() {
        return false;
    }

    static String truncate(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}

final class Threads {
    private Threads() {
    }

    static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}

class OutputSurface {
    Object closeFuture;

    void prepare() {
    }
}

final class OutputSet {
    OutputSurface primary;
    OutputSurface extra;
    OutputSurface secondary;
    final List outputs = new ArrayList();
}

interface SurfaceListener {
}

final class SurfaceCallback {
    final SurfaceListener listener;
    final byte kind;

    SurfaceCallback(SurfaceListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }
}

interface ThresholdFunction {
}

interface AnchorSet {
    float positionOf(Object value);
}

final class SnapState {
    Transform confirmValueChange;
    ValueState currentValueState;

    float offset() {
        return 0f;
    }

    AnchorSet anchors() {
        return value -> 0f;
    }
}

final class SnapMath {
    private SnapMath() {
    }

    static Object closestAnchor(AnchorSet anchors, float offset, float velocity, Transform positional, ThresholdFunction threshold) {
        return null;
    }
}
