// Stand-in for the Compose UI, drag-and-drop, scroll, text-selection, sheet, lifecycle, Tink and Play Billing internals that SuspendLambda2's library kinds touch: the smallest shapes that compile; no job reaches them.
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ViewHost {
    View hostedView;
    boolean isDrawing;

    void draw(Canvas canvas) {
    }
}

interface Modifier2 {
}

class LayoutParams implements Modifier2 {
    void setImportantForAutofill(int mode) {
    }

    Object getAndroidViewsHandler$ui() {
        return this;
    }

    Object getDragAndDropManager() {
        return new DragManager();
    }
}

class Constraints {
    DrawScopeHolder getScope() {
        return new DrawScopeHolder();
    }

    long getPacked() {
        return 0L;
    }

    DrawContext getDrawContext() {
        return new DrawContext();
    }

    static void drawOutline(DrawScope scope, Object outline, Options options, float alpha, Object colorFilter, int mask) {
    }

    static void drawRect(DrawScope scope, Options options, long topLeft, long size, float alpha, Object style, int mask) {
    }
}

class Density2 {
    void drawPath(Object path, Writer paint) {
    }
}

class CanvasUtils {
    static android.graphics.Canvas toCanvas(DrawCanvas canvas) {
        return new android.graphics.Canvas();
    }

    /**
     * The argument is ignored here and a new Canvas with no bitmap behind it comes back. Compose's
     * nativeCanvas returns the Android Canvas that the given canvas already draws into.
     */
    static Canvas nativeCanvas(Density2 canvas) {
        return new Canvas();
    }
}

class Target {
    MutableStateHolder valueState;
}

class Reducer {
    Target state;

    Object transform(Object value) {
        return value;
    }
}

class AnimationSync {
    static void sync(Payload payload, Target state) {
    }
}

class Payload {
    Pair3 currentValue;
    MutableStateHolder state;
    Object value;

    Object velocity() {
        return 0f;
    }

    void cancel() {
    }
}

class ProgressHolder {
    float element;
}

class Consumer implements ResultConsumer {
    float value;

    public float getFloatValue() {
        return value;
    }

    float floatValue() {
        return value;
    }

    void setFloatValue(float value) {
        if (this.value != value) {
            this.value = value;
            ComposeHost.invalidate();
        }
    }
}

class Scrollable {
    Consumer offset;

    void scrollTo(float value) {
    }
}

class HostLifecycle {
    void addObserver(Object observer) {
    }
}

class Host {
    android.os.Handler handler;
    ScopeProvider scope;

    HostLifecycle getLifecycle() {
        return new HostLifecycle();
    }
}

class Receiver {
    Receiver(Object context, Object state, byte kind) {
    }
}

class Update {
    Entry entry;
    long selection;
}

class ActionKeys {
    static final Object primaryAction = new Object();
    static final Object openAction = new Object();
}

class LabeledAction {
    LabeledAction(String label, Object action) {
    }
}

class Binder {
    Binder(Object first, Object second, byte kind) {
    }
}

class Scroller {
    Object scrollSource;
    Object range;
    Object offset;

    long fling(Object range, long velocity, Object offset) {
        return velocity;
    }

    long reverseIfNeeded(long value) {
        return value;
    }

    long toOffset(float value) {
        return 0L;
    }

    float toFloat(long value) {
        return 0f;
    }

    long dispatchScroll(Object source, long delta, int kind) {
        return delta;
    }
}

class ScrollState {
    boolean forward;
    Scroller scroller;
}

class ScrollHost {
    Scroller scroller;
}

class ScrollConfig {
}

class ScrollOptions {
}

class Selection3 {
    Wrapper2 layoutResult;
}

class LayoutInput {
    TextStyleSpec style;
}

class TextStyleSpec {
    long color() {
        return Colors.unspecified;
    }
}

class TextRange {
    long packedValue;

    /**
     * Every range counts as collapsed here, and its start and end are both 0. Compose's TextRange
     * unpacks start and end from the packed long and is collapsed only when the two are equal.
     */
    static boolean isCollapsed(long range) {
        return true;
    }

    static int start(long range) {
        return 0;
    }

    static int end(long range) {
        return 0;
    }
}

class TextLayout {
    int transformOffset(int offset) {
        return offset;
    }
}

class Writer {
    void setColor(long color) {
    }
}

class TextPainting {
    static void paint(Density2 canvas, Wrapper2 layout) {
    }
}

class JobNode {
    Object getCompleted() {
        return null;
    }

    void resume(Object value) {
    }

    void complete(Object value) {
    }
}

class CancellableContinuation extends JobNode {
    void cancel(java.util.concurrent.CancellationException cause) {
    }

    void completeExceptionally(Throwable error) {
    }
}

class HmacKeyPair {
    byte[] key;
    Object info;
}

class Hmac {
    Hmac(int kind, byte[] key, byte[] data) {
    }

    /**
     * An empty array comes back here, while a real HMAC returns a tag as long as its hash's
     * output, for example 32 bytes for SHA-256.
     */
    byte[] compute(byte[] data) {
        return new byte[0];
    }
}

class HmacSteps {
    static byte[] compute(Object info, byte[] a, byte[] b, byte[] c) {
        return new byte[0];
    }
}

class Easing {
    float apply(float value) {
        return value;
    }
}

class MarkerEntry {
    final List items = new ArrayList();

    static void addItem(MarkerEntry entry, Object label, Object icon, Object onClick, int mask) {
    }
}

class Item {
}

class ExtendedItem extends Item {
    int iconId;
}

class ActionItem extends Item {
    TextClassification classification;
    int actionIndex;
    Drawable icon;
}

class LabelEntryMarker extends Item {
}

class ItemSet {
    List items = new ArrayList();
}

class FactoryHolder {
}

class Shape2 {
    Shape2(int key, boolean tracked, Object block) {
    }
}

class Producer {
    Producer(Object item, byte kind) {
    }
}

class Entry3 {
    Entry3(Object item, byte kind) {
    }
}

class IconWrap {
    IconWrap(Drawable drawable, byte kind) {
    }
}

class ItemRef {
}

enum DragResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal
}

class DragTarget {
    boolean isAttached;
    ItemListener currentTarget;
    Action2 targetFactory;
}

class DragManager {
    final List targets = new ArrayList();
}

class Owners {
    /**
     * Always returns a new LayoutParams, even for a node that is not attached. Compose's
     * requireOwner returns the attached node's Owner and throws otherwise.
     */
    static Object requireOwner(Object node) {
        return new LayoutParams();
    }
}

class Measurable2 {
    boolean isActive() {
        return false;
    }
}

class Anchors {
    float positionOf(Object value) {
        return 0f;
    }
}

class Spacing {
    Wrapper3 targetValue;
    Slot scope;
    Object offsetState;
    Object velocityState;

    Anchors getAnchors() {
        return new Anchors();
    }

    float requireOffset() {
        return 0f;
    }

    float newOffsetForDelta(float delta) {
        return delta;
    }
}

class Wrapper3 {
    Object getValue() {
        return null;
    }
}

class MathUtils {
    static ParsedRequest parse(String type, android.os.Bundle data, android.os.Bundle candidateQueryData) {
        return ParsedRequest.parse(type, data, candidateQueryData);
    }

    /**
     * Math.round turns NaN into 0, whereas Kotlin's Float.roundToInt throws
     * IllegalArgumentException for NaN.
     */
    static int roundToInt(float value) {
        return Math.round(value);
    }

    /**
     * When min is greater than max, this returns min, for example coerceIn(5, 10, 3) gives 10.
     * Kotlin's coerceIn throws IllegalArgumentException in that case.
     */
    static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}

class Offset {
    long packedValue;

    Offset(long packedValue) {
        this.packedValue = packedValue;
    }
}

class Dispatch2 {
    int kind;
    Object target;
}

class Host3 {
    boolean reverseDirection;
}

class Setter2 {
    void onDelta(float delta) {
    }
}

class Launcher {
    void launch(Object input, Object options) {
    }
}

class Result {
}

class FocusRoot {
    Result rootNode;
}

class Decoder {
}

class Verifier {
    void addListener(Decoder decoder, java.util.concurrent.Executor executor) {
    }
}

class Box3 {
    Object element;
}

class Source2 {
}

class Bridge {
    Bridge(Source2 source, Box3 box, Action2 action) {
    }
}

class LifecycleHandle {
    LifecycleHandle(Object host, Object observer, Object extra, byte kind) {
    }
}

class Combiner {
    Combiner(Callback a, Callback b, SheetValue value, Action2 action) {
    }
}

class AnimateTask {
    AnimateTask(Combiner combiner, float target, Object completion) {
    }
}

class CompletionAction {
    CompletionAction(Object first, Object second, byte kind) {
    }
}

class MapHolder {
    final Map entries = new HashMap();
}

class Set3 {
    Object[] elements;
    long[] metadata;

    boolean add(Object element) {
        return false;
    }
}

class Selector {
}

enum ExpansionState {
    Open,
    Closed
}

class Collector {
    Collector(ViewModelRef ref, ScopeProvider scope) {
    }
}

class Permissions {
    static void request(Token token, Object value) {
    }

    static void setLabel(Token token, String label) {
    }

    static void setDescription(Token token, String description) {
    }
}

class ContentDrawScope {
    DrawContext drawContext;

    float toPx(float value) {
        return value;
    }

    Object getLayoutDirection() {
        return null;
    }

    void drawContent() {
    }
}

class Provider2 {
    Object get() {
        return null;
    }
}

class SizeUtils {
    long packedValue;
}

class Arrange {
    int align(int size, int total, Object layoutDirection) {
        return 0;
    }
}

class ClipCanvas {
    void save() {
    }

    void clipRect(float left, float top, float right, float bottom, int op) {
    }
}

class ComponentHelper {
    Object state;

    long getTimeMillis() {
        return 0L;
    }

    ClipCanvas getTimeZone() {
        return new ClipCanvas();
    }
}

class CanvasState {
    static void restore(ComponentHelper helper, long saved) {
    }
}

class PageSyncResult {
    Object event;

    void consume() {
    }
}

class Visibility {
    boolean isVisible(Object page) {
        return false;
    }

    boolean handle(Object event, Errors errors) {
        return false;
    }
}

class RetryException extends RuntimeException {
    int code;
}

class Controller {
    Host host;
}

class ControllerState {
}

class Sheet {
}

class Job2 {
    Job2(Controller controller, Sheet sheet, Object a, Object b) {
    }
}
