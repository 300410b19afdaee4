// Stand-in for kotlinx-coroutines, datatransport encoder, Compose and library pieces: library internals the brought-in first-commit files name; shapes only.
package unnamed;

class SourceHolder {
}

class NextState {
}

interface SuspendBody {
    Object invoke(Object first, Object second, Continuation continuation);
}

class CoroutineIntrinsics {
    static Object restart(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Continuation continuation) {
        return null;
    }
}

interface FlowSource {
    Object collect(Object collector, Continuation continuation);
}

class CollectState {
}

interface SuspendingOperation {
    Object perform(Object first, Object second, Continuation continuation);
}

class ItemSlot {
}

class FlowState {
}

class OwnerRef {
}

class StateFlowRef {
}

class PageSyncSteps {
    static Object sync(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Continuation continuation) {
        return null;
    }
}

class TrackedEvent {
}

interface Encoder {
    void encode(Object value, Object context) throws java.io.IOException;
}

interface ValueEncoder extends Encoder {
}

class EncodedType {
}

class DataEncoderContext {
    /**
     * The key and value are dropped here, whereas an encoder context writes the field into the
     * output being encoded.
     */
    void add(FieldKey key, long value) {
    }
}

class EncoderConfig {
    EncoderConfig(int tag) {
    }
}

class EncoderSteps {
    static EncoderConfig withType(Class type, EncoderConfig config) {
        return config;
    }

    static EncoderConfig entryOf(Class type, EncoderConfig config) {
        return config;
    }

    static EncoderConfig register(Class type, EncoderConfig config) {
        return config;
    }

    static EncoderConfig withTag(EncoderConfig config, int tag) {
        return config;
    }

    static void register(EncoderConfig config) {
    }

    static void registerAll(EncoderConfig config) {
    }

    static void build(EncoderConfig config) {
    }
}

class FlingDetectorHost {
    ComposeViewHolder owner;
    boolean suppressed;
    int axis;
}

class ComposeViewHolder {
    FocusView view;
}

class FocusView {
    Object getFocusOwner() {
        return null;
    }
}

interface FocusController {
    boolean moveFocus(int direction, boolean force);
}

interface PixelDensity {
    float toPx(float value);
}

interface ListScrollState {
    ScrollLayoutInfo layoutInfo();
}

class ScrollLayoutInfo {
    int totalItemsCount;
    final java.util.List visibleItems = new java.util.ArrayList();
}

class RangeUtils {
    static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
