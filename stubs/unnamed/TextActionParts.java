// Stand-in for Compose's text-editing internals that TextActionDispatcher kinds 0 to 6 take (key commands, edit processor, undo history, text and field selection managers, their context menus): shapes only; no job reaches these kinds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keys of the text context-menu items. */
class ContextMenuKeys {
    static final Object cut = "cut";
    static final Object copy = "copy";
    static final Object paste = "paste";
    static final Object selectAll = "selectAll";
}

/** A mutable flag: a key command's result, the last style-range match, or whether a network callback is registered. */
final class ActionState {
    boolean handled;
    boolean value;
    boolean element;
    boolean registered;
}

final class StyleRange {
    final Object item;
    final int start;
    final int end;

    StyleRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}

/** Text with styles: the styles are not kept, text and string are the same characters. */
final class AnnotatedText {
    final String text;
    final String string;

    AnnotatedText(String text) {
        this.text = text;
        this.string = text;
    }

    int length() {
        return text.length();
    }

    @Override
    public String toString() {
        return text;
    }
}

/** A field's value: its text and its packed selection (start in the high, end in the low 32 bits). */
final class EditorValue {
    final AnnotatedText text;
    final long selection;

    EditorValue(AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    static EditorValue copy(EditorValue value, AnnotatedText text, long selection, int mask) {
        return new EditorValue(text, selection);
    }
}

/** Packed text ranges: start in the high, end in the low 32 bits. */
class TextRanges {
    static final int defaultValue = 0;

    static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    static int length(long range) {
        return max(range) - min(range);
    }

    static int start(long range) {
        return (int) (range >> 32);
    }

    static int end(long range) {
        return (int) range;
    }

    static boolean isCollapsed(long range) {
        return length(range) == 0;
    }
}

final class EditProcessor {
    EditorValue value;

    EditorValue applyCommands(List commands) {
        return value;
    }
}

final class ObjectHolder {
    Object value;
}

interface ValueListener {
    void onValueChanged(EditorValue previous, EditorValue current);
}

enum TextActionType {
    ;
    boolean editsText;
}

final class CommitTextCommand {
    CommitTextCommand(String text, int newCursorPosition) {
    }
}

final class DeleteMode {
    DeleteMode(byte kind) {
    }
}

final class CachedColumn {
    Object value;
}

final class Wrapper2 {
    LayoutInput input;

    Object getPathForRange(int start, int end) {
        return null;
    }
}

final class PageLayout {
}

/** The caret mover of a key command: this stand-in moves nothing. */
final class TextActionPerformer {
    final CachedColumn columnMemory = new CachedColumn();
    EditorValue originalValue;
    AnnotatedText text;
    long selection;
    Wrapper2 lineLayout;
    PageLayout pageLayout;

    boolean isLeftToRight() {
        return true;
    }

    void setSelection(int start, int end) {
        selection = ((long) start << 32) | (end & 0xffffffffL);
    }

    void moveLeft() {
    }

    void moveRight() {
    }

    void moveToNextParagraph() {
    }

    void moveToPreviousParagraph() {
    }

    void moveToLineStart() {
    }

    void moveToLineEnd() {
    }

    void extendSelection() {
    }

    Integer nextWordOffset() {
        return null;
    }

    Integer previousWordOffset() {
        return null;
    }

    int verticalOffset(Wrapper2 layout, int lines) {
        return (int) selection;
    }

    int pageOffset(PageLayout layout, int pages) {
        return (int) selection;
    }

    List deleteCommands(DeleteMode mode) {
        return null;
    }
}

/** Undo and redo stacks of field values, linked through SqlStatement kind 15. */
final class UndoHistory {
    SqlStatement undoStack;
    SqlStatement redoStack;
    int storedLength;

    void record(EditorValue value) {
        undoStack = new SqlStatement(undoStack, value, (byte) 15);
        storedLength += value.text.string.length();
    }
}

/** The keyboard actions of a field; its owner and action runner are the same object here. */
final class KeyboardActionHandler {
    final KeyboardActionHandler owner = this;
    final KeyboardActionHandler actionRunner = this;

    boolean run(int imeAction) {
        return false;
    }
}

final class FieldState {
    final KeyboardActionHandler keyboardActions = new KeyboardActionHandler();
    EditorValue value;

    EditorValue current() {
        return value;
    }
}

final class TextController {
    ValueHolder pendingValue;
    boolean editable;
    KeyCombiner keyCombiner;
    TextState state;
    Object mapping;
    LayoutHolder layoutHolder;
    EditSession editSession;

    void applyCommands(java.util.List commands) {
    }

    FieldSelectionManager selectionManager;
    FieldState textState;
    boolean singleLine;
    int imeAction;
    final UndoHistory undoHistory = new UndoHistory();
    Action2 onValueChange;

    void apply(List commands) {
    }
}

final class PasswordTransformation {
}

final class TextSelectionController {
    EditorValue current;
    Object transformation;
    Object clipboard;
    MutableStateHolder canPaste;

    EditorValue value() {
        return current;
    }

    boolean isEditable() {
        return false;
    }
}

final class MenuItem {
    final Object key;
    final String title;
    final int iconAttr;
    final Callback onClick;

    MenuItem(Object key, String title, int iconAttr, Callback onClick) {
        this.key = key;
        this.title = title;
        this.iconAttr = iconAttr;
        this.onClick = onClick;
    }
}

final class MenuItemList extends ArrayList<MenuItem> {
}

enum MenuItemType {
    Autofill(android.R.string.autofill, 0);

    final Object key = this;
    final int titleRes;
    final int iconAttr;

    MenuItemType(int titleRes, int iconAttr) {
        this.titleRes = titleRes;
        this.iconAttr = iconAttr;
    }
}

/** The context-menu builder scope. */
final class Box {
    final HandlerList handlers = new HandlerList();
    final MenuItemList items = new MenuItemList();
    Object outline;

    void invalidate() {
    }
}

/** A menu item's suspend action (cut, copy, paste): nothing to do here. */
final class SelectionMenuTask {
    SelectionMenuTask(TextSelectionController controller, Object completion, byte kind) {
    }
}

final class FieldClipboardTask {
    FieldClipboardTask(FieldSelectionManager manager, Object completion, byte kind) {
    }
}

/** Runs a menu item's action in the scope: this stand-in launches nothing. */
final class LaunchTask implements Callback {
    LaunchTask(ScopeProvider scope, Object action, byte kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

final class SelectionMenuAction implements Callback {
    SelectionMenuAction(TextSelectionController controller, byte kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

final class FieldMenuAction implements Callback {
    FieldMenuAction(FieldSelectionManager manager, byte kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

/** Kind 27: a menu item's click, running its action and then the optional second one. Also WorkManager's scheduler clean-up. */
final class Cleanup implements Callback, Action2 {
    final Object first;
    final Object second;

    Cleanup(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        ((Callback) first).invoke();
        if (second != null) {
            ((Callback) second).invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object cause) {
        return invoke();
    }

    static void cleanup(Object schedulerHolder, Object database, List schedulers) {
    }
}

enum HandleState {
    None, Selection
}

enum HandleType {
    Cursor
}

final class FocusHandle {
    void request() {
    }
}

/** A packed offset. */
final class ColorUtils {
    final long packed;
    final long value;

    ColorUtils(long packed) {
        this.packed = packed;
        this.value = packed;
    }

    static long times(float factor, long packed) {
        return packed;
    }
}

class Offsets {
    /** The field-offset cache of a parcel reader (ParcelFieldReader); nothing is stored in it. */
    Offsets(int capacity) {
    }

    /** Modifier.offset(x, y): not drawn. */
    static UiModifier nudge(float x, int mask) {
        return ModifierChain.EMPTY;
    }

    static long pack(ColorUtils offset) {
        return offset.packed;
    }
}

final class CursorRect {
    ColorUtils center() {
        return new ColorUtils(0L);
    }
}

/** Layout coordinates: positions map unchanged. */
final class PasswordItem {
    long map(long position) {
        return position;
    }
}

final class ClipboardState {
    boolean hasText;
}

/** The selection manager of a text field: no handles, no clipboard. */
final class FieldSelectionManager {
    OffsetMapping offsetMapping = OffsetMapping.DEFAULT;
    boolean enabled;
    boolean editable;
    boolean focused;
    final FieldState fieldState = new FieldState();
    final ClipboardState clipboardState = new ClipboardState();
    Callback clipboard;
    MutableStateHolder dragPosition;

    boolean isEditable() {
        return enabled && editable;
    }

    CursorRect cursorRect() {
        return new CursorRect();
    }

    PasswordItem layoutCoordinates() {
        return null;
    }

    void setCursorVisible(boolean visible) {
    }

    void updateHandle(HandleType type, long position) {
    }

    void setShowHandles(boolean show) {
    }

    void setHandleState(HandleState state) {
    }

    void updateSelection(long range) {
    }

    void copy(boolean cancelSelection) {
    }

    void paste() {
    }

    void cut() {
    }
}
