// Stand-in for the Compose UI, lazy-list, bottom-sheet, CameraX and WorkManager internals that SwitchAction kinds 1-16 and its default kind touch: the smallest shapes that compile; no job reaches them.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

class Guard {
    void release() {
    }
}

class AtomicCounter extends AtomicInteger {
}

class Slot {
    int index;
    Spacing owner;
}

interface Condition {
    boolean isMet();
}

class Coordinates {
}

class BringIntoViewNode {
    NodeCoordinator coordinator;

    static FloatRect computeRect(BringIntoViewNode node, ComponentState state, Coordinates coordinates) {
        return null;
    }
}

class NodeCoordinator {
    long lastPosition;
    TypedHolder pendingHolder;
    boolean pendingRectRequested;
    Callback pendingRect;

    long calculateOffset(FloatRect rect, long size, long offset) {
        return 0L;
    }

    long requestedSize() {
        return 0L;
    }

    static boolean isValid(NodeCoordinator coordinator, FloatRect rect, long a, long b, int mask) {
        return true;
    }

    Object hitTest(HitTestResult result, long position) {
        return null;
    }
}

class LongUtil {
    static boolean isUnset(long value, long unset) {
        return value == unset;
    }
}

class HitTestResult {
}

class Ref {
    Object value;
}

class PendingEntry {
    Callback source;
    Action2 callback;
}

class MapCapacity {
    static int capacityFor(int size) {
        // Follows Kotlin's mapCapacity from 0 up to 2^30 - 1, so 2 gives 3 and 6 gives 6 / 0.75 +
        // 1 = 9. A negative size gives size + 1 here, where Kotlin returns it unchanged. From 2^30
        // up, Kotlin gives Integer.MAX_VALUE.
        return size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f);
    }
}

class ComposerState {
    ParentContext parent;
    boolean skipping;
}

class ParentContext {
}

class Registration {
}

class ScopeList {
}

class NetworkCallbackHolder extends ConnectivityManager.NetworkCallback {
}

class Logger {
    static final Logger INSTANCE = new Logger();

    static Logger get() {
        return INSTANCE;
    }

    void log(String tag, String message) {
        Log.d(tag, message);
    }

    static void log(String message) {
        Log.d("Logger", message);
    }
}

class Tags {
    static final String NETWORK = "NetworkStateTracker";
}

class UiState {
}

class Settings {
}

class Callbacks {
}

class Pair2 {
    final Object first;
    final Object second;

    Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

class PresenterDependencies {
    Callback settings;
}

class Presenter {
    PresenterDependencies dependencies;
}

class ResultState {
    ResultState(Presenter presenter, UiState state, Callbacks callbacks, Pair2 pair) {
    }
}

class CacheKey {
}

class ObjectMap extends HashMap<Object, Object> {
}

class EmptyArrays {
    static final long[] EMPTY = new long[0];
}

class Node {
    static final NodeFactory factory = UiNodes.DEFAULT;
    ObjectMap cache;
    Modifier2 owner;
}

class NodeHolder {
    Object owner;
}

class Wrapper {
    final Object value;
    boolean active;

    Wrapper(Object value) {
        this.value = value;
    }

    Wrapper(Object value, Object decorator) {
        this(value);
    }
}

class PanelController {
    Object dispatcher;
}

class PanelState {
    PanelController controller;
}

/** The panel's expand step: the same do-nothing task as the bottom sheet's (the stand-in animates nothing). */
final class ExpandAction extends ModelTask {
    ExpandAction(PanelState panel, ContinuationHandle completion, byte kind) {
        super(null, completion, kind);
    }
}

interface MeasurementProvider {
    Measurement measure(int minWidth, int maxWidth, int maxHeight);
}

interface Measurement {
    FloatRect rect();
}

class Builder {
    MeasurementProvider measurer;
    boolean shape;
    Measurement measurement;
    int minWidth;
    int maxWidth;
    int maxHeight;

    void setCanFocus(boolean canFocus) {
    }
}

class ComponentState {
    static final Builder DEFAULT_BUILDER = new Builder();
    MeasurementProvider lastMeasurer;
    boolean lastShape;
    FloatRect lastRect;
    FloatRect measuredRect;
    boolean hasMeasured;
    View owner;
}

class LazyItem {
}

class LazyListState {
    int scrollOffset;

    void scrollBy(int delta) {
    }

    int offsetOf(LazyItem item) {
        return 0;
    }
}

class Segment {
    final Object start;
    final Integer key;

    Segment(Object start, Object unused, Integer key) {
        this.start = start;
        this.key = key;
    }
}

class RangeBuilder {
    static List<Segment> buildRange(LazyListState state, Object a, int offset, Object b) {
        return new ArrayList<>();
    }
}

interface SegmentProvider {
    List<Segment> segmentsFor(Integer key);

    boolean hasMore();
}

class SegmentResult {
    SegmentResult(List segments, boolean hasMore) {
    }
}

interface EnabledState {
    boolean isEnabled();
}

class ModeConfig {
    int mode;
}

class Options {
}

interface Renderer {
    Object render(int mode, ModeConfig config, boolean flag, Options options, Object extra, Map attributes, Map extras);
}

class StateGroup {
    Callback enabled;
    Callback config;
    Callback attributes;
    Callback extras;
}

class AttachedView extends View {
    AttachedView(Context context) {
        super(context);
    }
}

class AttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}

class ViewTreeOwners {
    static final ViewTreeOwners INSTANCE = new ViewTreeOwners();
    final Set<Object> registry = new HashSet<>();

    static ViewTreeOwners get(View view) {
        return INSTANCE;
    }
}

class ScopeOwner {
}
