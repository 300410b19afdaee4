// Stand-in for datatransport encoder and library pieces: library internals the brought-in first-commit files name; shapes only.
package unnamed;

class EncodedRecord {
}

class DatastoreEntry {
}

class ProtoNestedField {
}

class EncodedMessage {
}

class FieldAnnotation {
}

class FieldEncoder extends EncoderConfig {
    FieldEncoder(int tag) {
        super(tag);
    }
}

class AnnotationValue extends EncoderConfig {
    AnnotationValue(int tag) {
        super(tag);
    }
}

class EncoderSetup extends EncoderRegistry {
    static EncoderConfig config(EncoderConfig config, int tag) {
        return withTag(config, tag);
    }
}

class DescriptorSupport extends EncoderRegistry {
    static EncoderConfig annotate(Class type, EncoderConfig config) {
        return withType(type, config);
    }

    static EncoderConfig withInt(EncoderConfig config, int tag) {
        return withTag(config, tag);
    }

    static void finish(EncoderConfig config) {
        build(config);
    }
}

class ListItemInfo {
    int index;
}

class GridLayoutInfo {
    java.util.List items;
    EdgeOrientation orientation;
}

class GridItemInfo {
    int row;
    int column;
}

interface ReadOnlyMarker {
}

class DelimitedRanges {
    CharSequence text;
    int limit;
    Function2 nextMatch;
}

class NodeAction {
}

class LayoutNodeImpl extends ModifierNode {
    NodeAction action;

    void invalidate() {
    }
}

class TagBundle {
}

interface ImageInfoSource {
    TagBundle getTagBundle();
    int getFlashState();
    long getTimestamp();
    int getRotationDegrees();
}

abstract class BaseFieldReader {
    final Offsets offsetsA;
    final Offsets offsetsB;
    final Offsets offsetsC;

    BaseFieldReader(Offsets offsetsA, Offsets offsetsB, Offsets offsetsC) {
        this.offsetsA = offsetsA;
        this.offsetsB = offsetsB;
        this.offsetsC = offsetsC;
    }

    abstract BaseFieldReader subReader();

    abstract boolean seekField(int fieldId);

    abstract void beginField(int fieldId);
}

class LayoutConfig {
}

class LayoutOptions {
}

class ContentState {
}

class ContentLayouts {
    static void render(Function2 fetcher, ContentLambda keySelector, Function2 mapper, Function2 reducer, Function2 filter, Function2 sink,
            Function2 errorHandler, boolean enabled, LayoutConfig config, LayoutOptions options, Function1 listener, ItemSource scope,
            Function2 fallback, ContentState state, UiHost host, int flags, int mask) {
    }
}

final class PixelSizeHolder {
    final int size;

    PixelSizeHolder(int size) {
        this.size = size;
    }
}

final class StretchDefaults {
    static final StretchConfig config = new StretchConfig();
}

class AccessibilityBridge {
    AccessibilityBridge(AccessibilityDelegateCompat compat) {
    }
}

class NodeProviderCompat {
    /**
     * The platform provider is dropped here, whereas androidx's AccessibilityNodeProviderCompat
     * keeps the wrapped provider and hands it back from getProvider.
     */
    NodeProviderCompat(android.view.accessibility.AccessibilityNodeProvider provider, byte kind) {
    }
}

class NodeInfoWrapper {
    android.view.accessibility.AccessibilityNodeInfo info;
}

interface AccessibilityActionItem {
    int getActionId();

    boolean perform(android.view.View view, android.os.Bundle args);
}
