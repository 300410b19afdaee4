// Stand-in for the Compose UI, drag, popup, drawing, coroutine, date-picker and lifecycle internals that SwitchContinuation's library kinds touch: the smallest shapes that compile; no job reaches them.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class ScrollLogic {
    float toDelta(float value) {
        return value;
    }
}

class DragState {
    EdgeOrientation orientation;
    ScrollLogic scrollLogic;

    boolean isReversed() {
        return false;
    }
}

class DragCallback {
    static void dragBy(DragCallback callback, float delta) {
    }
}

class PackedOffset {
    long packedValue;
}

class ContentHost {
    /** The app theme wrapper: runs its content. */
    static void show(boolean dark, boolean dynamic, ItemSource content, UiHost host, int changed) {
        Ui.run(host, content);
    }
}

class Decorator {
    Decorator(Object factory, byte kind) {
    }
}

class PositionProvider {
}

class PositionHolder {
    void setPositionProvider(PositionProvider provider) {
    }

    void updatePosition() {
    }
}

class PositionResult {
    PositionResult(byte kind) {
    }
}

interface Disposable {
    void dispose();
}

class DisposableHolder {
    Disposable disposable;
}

class JobHolder {
    JobNode job;
}

class SourceObserver {
}

class ObservableSource {
    void subscribe(SourceObserver observer) {
    }
}

class Snapshot {
}

class Block {
}

class OwnerReadJob {
    OwnerReadJob(Owner owner, Block block, Object completion, byte kind) {
    }
}

class PaintContext {
    /** Placeable.PlacementScope's offset added to every placement (TextLayoutPainter). */
    long offsetAdjustment;
    int width;

    /**
     * Places nothing in this stub, unlike Compose's PlacementScope, which positions the layout at
     * the given position with the z-index and layer block.
     */
    void placeAt(long position, float zIndex, Action layerBlock) {
    }
}

class Painter {
    Action layerBlock;
}

class DrawScope {
    /**
     * Draws nothing in this stub, unlike Compose's ContentDrawScope, which draws the wrapped
     * content here.
     */
    void drawContent() {
    }
}

class StateFlags {
    MutableStateHolder focusedState;
    MutableStateHolder hoveredState;
}

class Outcome {
    Object getResult() {
        return null;
    }
}

class Completion {
    void addCompletionHandler(Object handler) {
    }

    void cancel() {
    }

    void fail(Throwable error) {
    }

    void set(Object value) {
    }
}

class Pattern {
}

class Bounds {
    static final Object EMPTY = new Object();

    Bounds(int from, int to, int step) {
    }
}

class DateFormatter {
    DateFormatter(Long start, Long end, Bounds bounds, int mode, Pattern pattern, Locale locale) {
    }
}

class Route {
}

class RouteRegistry {
    void register(Target target, Route route) {
    }
}

class Router {
    RouteRegistry registry;
}

class Candidate {
}

class Option {
}

class Filter {
    Object test(Candidate candidate) {
        return Boolean.FALSE;
    }
}

class Fn {
    Fn(List items, byte kind) {
    }
}

class ItemRenderer {
    ItemRenderer(List items, MutableStateHolder selected, byte kind) {
    }

    static void render(Object provider, Object saveableState, int index, Object key, UiHost host, int changed) {
    }
}

class FileSaver {
    void save(Uri uri, Object options) {
    }
}

class Observer {
}

class ObserverHolder {
    final List observers = new ArrayList();
}

class ActionRunnable implements Runnable {
    @Override
    public void run() {
    }
}

class Gate {
    final List listeners = new ArrayList();
    MutableStateHolder active;
}

class IndexedList {
    int start;
    Object items;
}

class Table {
    IndexedList lineOf(Integer line) {
        return new IndexedList();
    }
}

class GridSpan {
    long value;
}

class Indexer {
    long spanOf(int offset, int span) {
        return 0L;
    }
}

class RegistryEntry {
}
