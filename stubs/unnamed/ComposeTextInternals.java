// Stand-in for Compose text-field and selection internals that DispatchTask touches: shapes only; no job reaches these kinds.
package unnamed;

final class SelectionRange {
    static int sentinel;
    final long packed;

    SelectionRange(long packed) {
        this.packed = packed;
    }
}

final class ProgressValue {
    final long packed;

    ProgressValue(long packed) {
        this.packed = packed;
    }
}

final class IntSizeValue {
    long packed;

    static boolean sameAs(long a, long b) {
        return a == b;
    }
}

enum HandleKind {
    Cursor, SelectionStart, SelectionEnd
}

final class n64 {
    static final int[] $SwitchMap$unnamed$dp1 = {1, 2, 3};
}

interface OffsetTranslator {
    int toTransformed(int offset);
}

interface LineMetrics {
    int lineForOffset(int offset);

    float lineTop(int line);

    float lineBottom(int line);
}

class LineLayout {
    LineMetrics lines;

    /**
     * Both line edges are fixed at 0 in this stub, whereas Compose's text layout gives each line's
     * actual left and right positions.
     */
    float lineLeft(int line) {
        return 0f;
    }

    float lineRight(int line) {
        return 0f;
    }
}

class TextLayoutInfo {
    LineLayout layout;

    long translate(long position) {
        return position;
    }
}

class TextSource {
    Object current;
}

class LayoutHolder {
    TextSource source;
    TextLayoutInfo layoutResult;

    Object getLayout() {
        return layoutResult;
    }

    TextLayoutInfo layoutResult() {
        return layoutResult;
    }
}

class SelectionController {
    MutableStateHolder draggingHandle;
    LayoutHolder layoutHolder;
    OffsetTranslator offsetMapping;

    ProgressValue dragPosition() {
        return null;
    }

    AnnotatedText currentText() {
        return null;
    }

    TextValue currentValue() {
        return null;
    }

    void showToolbar() {
    }

    void hideToolbar() {
    }
}

class SelectionState {
    boolean active;
    MutableStateHolder selectedRange;
    MutableStateHolder previewRange;
    Writer highlightPaint;
    long highlightColor;

    Selection3 currentSelection() {
        return null;
    }
}

class TextFieldOwner {
    NodeElement node;
}

final class TextValue implements CharSequence {
    final CharSequence text;
    final long selection;
    final SelectionRange composition;

    TextValue(CharSequence text, long selection, SelectionRange composition, Object a, Object b, Object c, Object d, int mask) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}

interface TextBuffer {
    String text = "";

    TextValue snapshot();

    default void setSelection(long range) {
    }
}

class MappingMode {
}

class InputTransformer {
    TextBuffer state;
    MutableStateHolder mappingState;
}

final class ChangeList {
    final OperationStack operations = new OperationStack();

    ChangeList(byte kind) {
    }

    void track(int start, int end, int newLength) {
    }
}

final class MappedText {
    final TextValue value;
    final ChangeList changes;

    MappedText(TextValue value, ChangeList changes) {
        this.value = value;
        this.changes = changes;
    }
}
