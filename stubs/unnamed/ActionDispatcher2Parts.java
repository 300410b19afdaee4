// Stand-in for the Compose, coroutines, Room, CameraX and graphics-layer internals that ActionDispatcher2's library kinds (1-28) name: the smallest shapes that compile; no job of the app reaches them.
package unnamed;

import android.view.MotionEvent;

import java.util.Map;

/**
 * Gives the field and method names that ActionDispatcher2's library kinds use for Compose,
 * coroutines, Room, CameraX and graphics-layer internals; most methods here return a fixed value
 * or do nothing, so nothing measures, draws or dispatches as those libraries do.
 */
interface ValueSink {
    void accept(Object value);
}

class FloatBoxing {
    static Object boxFloat(Float value) {
        return value;
    }
}

final class FormatterItem {
    String getLabel() {
        return "";
    }
}

final class Formatter {
    String[] names = new String[0];

    FormatterItem getItem(int index) {
        return new FormatterItem();
    }
}

final class TouchTarget {
    Object getHandler() {
        return null;
    }
}

final class TouchHandler {
    void handleEvent(MotionEvent event) {
    }
}

final class ArrayQueue {
    void addLast(Object element) {
    }
}

final class MetricsBuilder {
    Object buffer;
}

final class Publisher {
}

final class FlowBuilder {
    Object registry;
}

final class Flow {
    FlowBuilder builder;
}

final class Emitter {
    void emit(Object value) {
    }
}

/**
 * Only these two states exist here, while Compose's Recomposer.State also has Inactive,
 * InactivePendingWork, Idle and PendingWork.
 */
enum RecomposerState {
    ShutDown, ShuttingDown
}

final class Recomposer {
    final Object lock = new Object();
    CoroutineJob job;
    MutableStateFlow state;
    Object cleanupJob;
    Throwable failure;
}

class Event {
}

final class Success implements MutableStateHolder {
    Object value;
    Ref ref;

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    Ref getRef() {
        return ref;
    }
}

final class Capture {
    Map results;
}

final class StateCallback {
}

final class Config {
}

final class Handler2 {
    boolean dispatch(Object value) {
        return true;
    }
}

final class Value {
    float value;

    float getFloat() {
        return value;
    }

    void setFloat(float value) {
        this.value = value;
    }
}

final class SliderState {
    Value value;
    Value maxValue;
    float residual;
}

final class ItemHolder2 {
    Object page;

    void release() {
    }
}

final class Binder2 {
    Object value;
}

final class Supplier2 {
    Object get() {
        return 0f;
    }
}

final class Density3 {
    float getDensity() {
        return 1f;
    }
}

final class Color2 {
}

final class Shape {
}

final class Style {
    Object first;
    Object second;
    Object third;
    Object fourth;
}

final class Settings2 {
    float marginStart;
    float marginEnd;
    float marginTop;
    float alpha;
    float rotation;
    float size;
    float scaleX;
    float scaleY;
    float translationX;
    float translationY;
    Object border;
    Object first;
    Object second;
    Object third;
    Object fourth;
    int width;
    int height;
    Color2 color;
    Shape shape;
}

/** A graphics layer's property builder. */
final class LayerBuilder {
    Density3 density = new Density3();
    int flags;
    float alpha;
    float rotation;
    float scaleX;
    float scaleY;
    float translationX;
    float translationY;
    int width;
    int height;
    Color2 color;
    Shape shape;

    void setSize(float size) {
    }

    void setFirst(Object value) {
    }

    void setSecond(Object value) {
    }

    void setThird(Object value) {
    }

    void setFourth(Object value) {
    }

    void setMarginStart(float value) {
    }

    void setMarginEnd(float value) {
    }

    void setMarginTop(float value) {
    }

    void setBorder(Object value) {
    }
}

final class Subscriber {
    Selector selector;
    Set3 workingWatchSet;
    Object workingSoleWatchedObject;
}

class Empty {
    static final Set3 emptySet = new Set3();
}

final class Bag {
}

final class Converter2 {
    Object convert(Object value) {
        return value;
    }
}

final class ConverterPair {
    final Converter2 converter = new Converter2();
}

final class DrawScopeHolder {
    DrawCanvas getCanvas() {
        return new DrawCanvas();
    }
}
