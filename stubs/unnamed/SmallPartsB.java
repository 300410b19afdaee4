// Stand-in for Kotlin collections, coroutines, Compose, AndroidX and data-transport pieces: library internals the brought-in first-commit files name; shapes only.
package unnamed;

import java.util.AbstractList;

abstract class AbstractImmutableList extends AbstractList {
    AbstractImmutableList(byte kind) {
    }

    public boolean isReadOnly() {
        return true;
    }
}

abstract class AbstractFixedList extends AbstractImmutableList {
    AbstractFixedList() {
        super((byte) 0);
    }
}

class ArrayPairs {
    int size;
    Object[] elements;
}

class FlatMap {
    int size;
    Object[] keysAndValues;
}

class Indices {
    static void check(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}

class IndexChecks extends Indices {
    static void checkElementIndex(int index, int size) {
        check(index, size);
    }
}

class HashArraySet {
    int size;
    int[] hashes;
    Object[] values;
}

class ArraySearch {
    static int binarySearch(int size, int value, int[] array) {
        return java.util.Arrays.binarySearch(array, 0, size, value);
    }
}

interface SourceFlow {
}

interface FlowHandle {
}

class FlowOperator implements FlowHandle {
    FlowOperator(SourceFlow source, StartMode start, Function2 block, byte kind) {
    }
}

interface ReflectedCallable {
}

interface DeclarationContainer {
}

class PackageReference implements DeclarationContainer {
    PackageReference(Class jClass) {
    }
}

class FieldTag extends EncoderConfig {
    FieldTag(int tag) {
        super(tag);
    }
}

class ky4 extends EncoderConfig {
    ky4(int tag) {
        super(tag);
    }
}

class ProtoField {
}

class EncoderContext {
}

interface as2 extends Encoder {
}

class mv2 {
    Object V;
    Object W;
    Object X;
}

class ps5 {
}

class rm5 {
}

class em5 {
}

class ComposerImpl extends UiHost {
    ComposerImpl(ComposeHost host) {
        super(host);
    }
}

class ItemSources {
    static final ItemSource defaultSource = new ItemSource(0, false, null);
}

class ContentLabel {
    String text;
}

class TextRenderer extends TextLabel {
    static void draw(Object text, Object modifier, long color, long fontSize, Object a4, Object a5, long a6, Object a7, long a8,
                     int a9, boolean a10, int a11, int a12, Object style, UiHost host, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, a4, a5, a6, a7, a8, a9, a10, a11, a12, style, host, changed, changed1, mask);
    }
}

class ThemeAttributes {
    static boolean resolveBoolean(android.content.res.Resources.Theme theme, int attr, boolean fallback) {
        android.util.TypedValue value = new android.util.TypedValue();
        return theme.resolveAttribute(attr, value, true) ? value.data != 0 : fallback;
    }
}

abstract class AbstractSafeParcelable implements android.os.Parcelable {
    public int describeContents() {
        return 0;
    }
}

class IntListCreator implements android.os.Parcelable.Creator {
    IntListCreator(byte kind) {
    }

    /**
     * Reads nothing from the parcel and always gives null, whereas a Parcelable.Creator is
     * expected to rebuild the object that was written to the parcel.
     */
    public Object createFromParcel(android.os.Parcel source) {
        return null;
    }

    public Object[] newArray(int size) {
        return new IntListParcelable[size];
    }
}

abstract class FontFamilyBase {
}

class PointerHandler implements Modifier {
    PointerHandler(Object handler) {
    }
}

class VectorDefaults {
    static final int defaultFillType = 0;
}

interface cj2 extends Modifier {
    default cj2 O(Object element) {
        return this;
    }
}

class PointerModifier {
    PointerModifier(java.util.List keys, Object handler) {
    }
}

class PointerInputNode {
    PointerInputNode(Object key1, Object key2, androidx.compose.ui.input.pointer.PointerInputEventHandler handler, int mask) {
    }
}

class PopupController {
    android.os.Handler handler;
    android.widget.PopupWindow popup;
    PendingPopupTask pendingTask;
}

class PendingPopupTask implements Runnable {
    public void run() {
    }
}

class WidthProvider implements Callback {
    final float width;

    WidthProvider(float width) {
        this.width = width;
    }

    public Object invoke() {
        return width;
    }
}

class IndicatorRenderer extends ProgressIndicators {
    static void draw(Callback progress, Object modifier, long color, float strokeWidth, long trackColor, int cap, float gap, UiHost host, int changed) {
        circular(progress, modifier, color, strokeWidth, trackColor, cap, gap, host, changed);
    }
}

class i03 extends PathSegment {
    i03(int size) {
        super(size);
    }
}

abstract class EditOperation {
    EditOperation(int intCount, int objectCount, int code) {
    }

    abstract void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, LifecycleTracker tracker, OperationContext context);
}

class OperationArgs {
    int intAt(int index) {
        return 0;
    }
}

class NodeApplier {
    void stepBack() {
    }
}

class SlotEditor {
}

class LifecycleTracker {
}

class OperationContext {
}

interface ScreenFlash {
    void clear();
}

class CameraLogger {
    static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}

interface SessionListener {
    void dispatchStop();

    void dispatchStartIfActive();
}

class SessionController {
    ActiveSession session;
    java.lang.ref.WeakReference activeRef;
}

class ActiveSession {
    void start() {
    }

    void stop() {
    }
}

interface ValueProvider {
    Object get();
}

interface TransportSource {
    Object getTransport(String name, EventEncoding encoding, Object transformer);
}

class EventTransforms {
    static Object jsonTransformer;
}

class CredentialDisplayInfo {
    static Object protoTransformer;
}

class IndexedFunction {
    IndexedFunction(byte kind) {
    }
}

class IndexedTransformer extends IndexedFunction {
    IndexedTransformer(byte kind) {
        super(kind);
    }
}

class PathData {
}

class ShapeOutline {
}

class PathOutline extends ShapeOutline {
    PathOutline(PathData path) {
    }
}

enum LayoutDirectionMode {
    Ltr, Rtl
}

interface ShapeSource {
    ShapeOutline create(long size, LayoutDirectionMode direction, RowSource rowSource);
}

abstract class WindowAppearanceController {
    final android.view.Window window;

    WindowAppearanceController(android.view.Window window) {
        this.window = window;
    }

    abstract void setLightNavigationBars(boolean light);

    abstract void setLightStatusBars(boolean light);
}

class WindowCompatUtils {
    static void applyNavigationBarAppearance(android.view.Window window, int appearance) {
        window.getInsetsController().setSystemBarsAppearance(appearance, 16);
    }

    static void applyStatusBarAppearance(android.view.Window window, int appearance) {
        window.getInsetsController().setSystemBarsAppearance(appearance, 8);
    }
}
