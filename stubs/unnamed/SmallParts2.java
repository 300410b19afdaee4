// Stand-in for Compose, kotlinx-coroutines, WorkManager, CameraX and AndroidX view pieces: library internals the brought-in first-commit files name; shapes only.
package unnamed;

import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

interface ProvidedScope {
}

class DefaultSettings {
    DefaultSettings(byte kind) {
    }
}

interface ConfigStore {
}

class Status {
    static final Status DEFAULT = new Status();
}

class WorkSpecData {
}

class WorkRequestBase {
    WorkRequestBase(UUID id, WorkSpecData workSpec, Set tags) {
    }
}

final class BasicTimedNode extends TimedNode {
    BasicTimedNode(long timestamp) {
        super(timestamp);
    }

    @Override
    public void attachTo(TimedNode other) {
    }
}

class SnapshotClock {
    static SnapshotClock current() {
        return new SnapshotClock();
    }

    long currentId() {
        return 0L;
    }
}

class BaseTrackerWrapper {
    BaseTrackerWrapper(Tracker tracker) {
    }
}

class Source {
}

abstract class CameraStatus {
}

class TaggedLogger {
    TaggedLogger(String tag, byte kind) {
    }
}

interface DensityInfo {
    float getFontScale();

    float getDensity();
}

class EasingCurves {
    static final EasingCurves standard = new EasingCurves();

    /**
     * Returns the fraction unchanged, so anything animated through it moves linearly, whereas a
     * Compose easing curve such as the standard cubic Bézier maps the fraction onto a curve.
     */
    float transform(float fraction) {
        return fraction;
    }
}

class ValueHolder {
    Object value;
}

interface ValueKey {
}

class LayoutCache {
}

class ModifierNode {
    ModifierNode head;
    ModifierNode next;
    int kindMask;
    int aggregateMask;
}

class SourceRecord {
}

interface ComposableContent {
}

final class DefaultComposable implements ComposableContent {
    static final DefaultComposable INSTANCE = new DefaultComposable();
}

class ComposableRegistry {
    static void register(int key, Object value) {
    }
}

class SemaphoreSegment {
    SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
    }
}

class ScopeHandler {
}

class ScopeRunner {
    static void run(Object key, int index, ScopeHandler handler, ItemSource itemSource, UiHost host, int changed) {
    }
}

class FlagUtils extends ChangedFlags {
    static int normalizeFlags(int flags) {
        return update(flags);
    }

    static int toFlags(int flags) {
        return update(flags);
    }
}

class SessionOptions {
}

class StretchConfig {
}

class PagerHandle {
    PagerLayout currentLayout() {
        return new PagerLayout();
    }
}

class PagerLayout {
    int totalCount;
    final List visibleItems = new ArrayList();
}

class PagerScrollTask {
    PagerScrollTask(PagerHandle pager, int page, Object completion, byte kind) {
    }
}

class CapsHelper {
    final Object delegate = new CapsDelegate();

    CapsHelper(TextView textView) {
    }
}

class CapsDelegate {
    void setEnabled(boolean enabled) {
    }

    void update(boolean enabled) {
    }
}

class StyleableIds {
    static final int[] textAppearance = new int[0];
}

abstract class MapContinuation {
    MapContinuation(Continuation continuation) {
    }

    abstract Object apply(Object result);
}

class PathSegment {
    PathSegment(int size) {
    }
}

class SystemProps {
    /**
     * Always gives the default here and never reads the named property, unlike kotlinx.coroutines,
     * whose systemProp reads the JVM system property and uses the default only when it is not set.
     */
    static int systemProp(int defaultValue, int mask, String name) {
        return defaultValue;
    }
}

class NamedSymbol {
    NamedSymbol(String name, byte kind) {
    }
}

interface ContinuationInvoker {
    Object invoke(Continuation continuation);
}

class TransferScreen {
    Object process(Object input, long offset, Continuation continuation) {
        return null;
    }
}

interface SuspendHost {
    Object suspend(long timeout, Object value, Continuation continuation);
}

class CoroutineBridge {
    static Object continueWith(Object value, Continuation continuation) {
        return null;
    }

    static Object run(Object first, Object second, Continuation continuation) {
        return null;
    }
}

interface ResumeTarget extends Continuation {
}

abstract class ContinuationFrame extends BaseContinuation {
    ContinuationFrame(ResumeTarget completion) {
        super(completion);
    }
}

class CapturedValue {
}

class SuspendCalls {
    static Object execute(long timeout, Object value, Continuation continuation) {
        return null;
    }
}

interface ContinuationOwner {
    Object resumeWork(Continuation continuation);
}
