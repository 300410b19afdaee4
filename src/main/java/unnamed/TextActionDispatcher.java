/*
 * Packs several unrelated callbacks into one Action2, choosing the behavior by the opcode byte and
 * casting the three stored arguments to whatever that branch expects, while the invoke argument
 * carries the per-call value. Opcode 0 swaps the item of a style range, 1 applies edit commands
 * and notifies listeners, and 2 maps a TextActionType onto caret movement, selection, clipboard,
 * deletion, newline/tab and undo/redo. Opcodes 3 and 6 fill a context menu, 4 and 5 place the
 * cursor of a FieldSelectionManager, 7 inserts labels after a duplicate check, and any other
 * opcode re-encrypts stored records and labels from one cipher to another.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Every field is final and set once by a constructor, so an instance always runs the same branch
 * with the same bound arguments; only p0 changes between calls.
 */
public final class TextActionDispatcher implements Action2 {

    /**
     * Values 0 through 7 have their own case in invoke; any other value falls into the default
     * branch, which re-encrypts the vault.
     */
    public final byte opcode;
    /**
     * What arg1, arg2 and arg3 hold depends on opcode. invoke casts each to the type its branch
     * needs, so a constructor call with the wrong argument types fails with ClassCastException
     * only when invoke runs, not when the object is built.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Fixes opcode 2, the text-action branch, with the action type in arg1, the controller in arg2
     * and the state flag in arg3, matching the casts in that branch.
     */
    public TextActionDispatcher(TextActionType textActionType, TextController textController, ActionState actionState) {
        opcode = 2;
        arg1 = textActionType;
        arg2 = textController;
        arg3 = actionState;
    }

    /**
     * Arguments are not stored in order: p0 goes to arg3, p1 to arg1 and p2 to arg2. For opcode 1,
     * for example, p0 must be the EditProcessor, p1 the Action2 callback and p2 the ObjectHolder,
     * because invoke reads arg3 as the processor.
     */
    public TextActionDispatcher(Object p0, Object p1, Object p2, byte p3) {
        this.opcode = p3;
        this.arg3 = p0;
        this.arg1 = p1;
        this.arg2 = p2;
    }

    /**
     * Most branches return Unit. Opcode 0 returns a StyleRange, opcode 7 a List of Longs and the
     * default branch a Boolean; an unmatched TextActionType ordinal returns null after
     * Errors.noBranchMatched.
     */
    @Override
    public final Object invoke(Object p0) {
        byte editState = opcode;
        // The four menu keys are read up front because opcodes 3 and 6 both use them as the
        // identities of the cut, copy, paste and select-all items.
        Object selectAllKey = ContextMenuKeys.selectAll;
        Object pasteKey = ContextMenuKeys.paste;
        Object copyKey = ContextMenuKeys.copy;
        Object cutKey = ContextMenuKeys.cut;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object second = arg2;
        Object first = arg1;
        Object third = arg3;
        int i = 0;
        switch (editState) {
            // Meant to be applied to ranges one after another with the same instance. actionState
            // carries over from the previous call: when the previous range equaled newMode and the
            // current one is a SpanStyleData range with newMode's exact bounds, its item is
            // replaced. Example: with newMode equal to A(0,5) and input A(0,5) then B(0,5), the
            // call on A sets the flag, and the call on B returns spanStyle over 0..5.
            case 0: {
                ActionState actionState = (ActionState) third;
                StyleRange newMode = (StyleRange) first;
                SpanStyleData spanStyle = (SpanStyleData) second;
                StyleRange range = (StyleRange) p0;
                StyleRange resultRange;
                // The flag is written at the end of every call, so at this point it says whether
                // the range passed in just before equaled newMode.
                if (actionState.value) {
                    Object item = range.item;
                    int end = range.end;
                    int start = range.start;
                    // Ranges whose item is not SpanStyleData, or whose start or end differ from
                    // newMode's, pass through unchanged even when the flag is set.
                    if (!(item instanceof SpanStyleData) || start != newMode.start || end != newMode.end) {
                        resultRange = range;
                    } else {
                        // A null replacement style is swapped for a SpanStyleData built from zero
                        // and null fields, so the returned range always carries a non-null item.
                        if (spanStyle == null) {
                            spanStyle = new SpanStyleData(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        resultRange = new StyleRange(spanStyle, start, end);
                    }
                } else {
                    resultRange = range;
                }
                // The flag is updated only after the result is chosen, so this range's match
                // affects the next call and not this one.
                actionState.value = newMode.equals(range);
                return resultRange;
            }
            // Applies the command list through the EditProcessor, then notifies the optional
            // listener, then hands the same new value to the callback, in that order.
            case 1: {
                EditProcessor state = (EditProcessor) third;
                Action2 action2 = (Action2) first;
                ObjectHolder holder = (ObjectHolder) second;
                List list = (List) p0;
                // The listener is read from the holder on every call, so it can be replaced or
                // cleared between invocations; a null listener is skipped and the callback still
                // runs.
                ValueListener listener = (ValueListener) holder.value;
                EditorValue newValue = state.applyCommands(list);
                if (listener != null) {
                    listener.onValueChanged(null, newValue);
                }
                action2.invoke(newValue);
                return unit;
            }
            // Dispatches on the TextActionType ordinal, so reordering that enum's constants
            // changes which branch runs. Horizontal, word, line-edge and document-edge moves clear
            // columnMemory first. The vertical line and page moves (ordinals 10, 11, 13, 14 and 29
            // to 32) leave columnMemory untouched.
            case 2: {
                TextActionType textActionType = (TextActionType) first;
                TextController textController = (TextController) second;
                ActionState actionState2 = (ActionState) third;
                TextActionPerformer textActionPerformer = (TextActionPerformer) p0;
                int editMask = textActionType.ordinal();
                switch (editMask) {
                    case 0: {
                        textActionPerformer.columnMemory.value = null;
                        // On empty text nothing moves. A collapsed selection steps one position;
                        // otherwise the selection collapses onto its visual left edge: min in
                        // left-to-right text, max in right-to-left. Example: selection 3..8
                        // becomes 3..3 in LTR and 8..8 in RTL.
                        if (textActionPerformer.text.string.length() > 0) {
                            if (TextRanges.isCollapsed(textActionPerformer.selection)) {
                                textActionPerformer.moveLeft();
                            } else {
                                if (textActionPerformer.isLeftToRight()) {
                                    int start = TextRanges.min(textActionPerformer.selection);
                                    textActionPerformer.setSelection(start, start);
                                } else {
                                    int end = TextRanges.max(textActionPerformer.selection);
                                    textActionPerformer.setSelection(end, end);
                                }
                            }
                        }
                        return unit;
                    }
                    case 1: {
                        textActionPerformer.columnMemory.value = null;
                        // Mirror of ordinal 0: a non-collapsed selection 3..8 collapses to 8..8 in
                        // LTR and to 3..3 in RTL, and a collapsed one steps right.
                        if (textActionPerformer.text.string.length() > 0) {
                            if (TextRanges.isCollapsed(textActionPerformer.selection)) {
                                textActionPerformer.moveRight();
                            } else {
                                if (textActionPerformer.isLeftToRight()) {
                                    int end = TextRanges.max(textActionPerformer.selection);
                                    textActionPerformer.setSelection(end, end);
                                } else {
                                    int start = TextRanges.min(textActionPerformer.selection);
                                    textActionPerformer.setSelection(start, start);
                                }
                            }
                        }
                        return unit;
                    }
                    // Word jump whose direction follows text direction: in LTR the caret goes to
                    // nextWordOffset, in RTL to previousWordOffset. The inner length checks repeat
                    // the outer one on the same string.
                    case 2: {
                        CachedColumn columnMemory = textActionPerformer.columnMemory;
                        columnMemory.value = null;
                        AnnotatedText text = textActionPerformer.text;
                        String oldText = text.string;
                        if (text.string.length() <= 0) {
                            return unit;
                        }
                        if (textActionPerformer.isLeftToRight()) {
                            columnMemory.value = null;
                            if (!(oldText.length() > 0)) {
                                return unit;
                            }
                            // A null offset means no word boundary was returned, and the selection
                            // is left as it is rather than moved to a default.
                            Number offset = textActionPerformer.nextWordOffset();
                            if (offset == null) {
                                return unit;
                            }
                            int position = offset.intValue();
                            textActionPerformer.setSelection(position, position);
                            return unit;
                        }
                        columnMemory.value = null;
                        if (!(oldText.length() > 0)) {
                            return unit;
                        }
                        Number offset = textActionPerformer.previousWordOffset();
                        if (offset == null) {
                            return unit;
                        }
                        int position = offset.intValue();
                        textActionPerformer.setSelection(position, position);
                        return unit;
                    }
                    // Mirror of ordinal 2: in LTR the caret goes to previousWordOffset, in RTL to
                    // nextWordOffset, and a null offset again leaves the selection alone.
                    case 3: {
                        CachedColumn columnMemory = textActionPerformer.columnMemory;
                        columnMemory.value = null;
                        AnnotatedText text = textActionPerformer.text;
                        String oldText2 = text.string;
                        if (text.string.length() <= 0) {
                            return unit;
                        }
                        if (textActionPerformer.isLeftToRight()) {
                            columnMemory.value = null;
                            if (!(oldText2.length() > 0)) {
                                return unit;
                            }
                            Number offset = textActionPerformer.previousWordOffset();
                            if (offset == null) {
                                return unit;
                            }
                            int position = offset.intValue();
                            textActionPerformer.setSelection(position, position);
                            return unit;
                        }
                        columnMemory.value = null;
                        if (!(oldText2.length() > 0)) {
                            return unit;
                        }
                        Number offset = textActionPerformer.nextWordOffset();
                        if (offset == null) {
                            return unit;
                        }
                        int position = offset.intValue();
                        textActionPerformer.setSelection(position, position);
                        return unit;
                    }
                    // Paragraph and logical line-edge moves are delegated entirely, with no
                    // empty-text check or columnMemory reset in this method.
                    case 4: {
                        textActionPerformer.moveToNextParagraph();
                        return unit;
                    }
                    case 5: {
                        textActionPerformer.moveToPreviousParagraph();
                        return unit;
                    }
                    case 6: {
                        textActionPerformer.moveToLineStart();
                        return unit;
                    }
                    case 7: {
                        textActionPerformer.moveToLineEnd();
                        return unit;
                    }
                    // Visual line-edge move: LTR goes to line start and RTL to line end, so the
                    // caret always lands on the left edge on screen; ordinal 9 does the reverse.
                    case 8: {
                        textActionPerformer.columnMemory.value = null;
                        if (textActionPerformer.text.string.length() > 0) {
                            if (textActionPerformer.isLeftToRight()) {
                                textActionPerformer.moveToLineStart();
                            } else {
                                textActionPerformer.moveToLineEnd();
                            }
                        }
                        return unit;
                    }
                    case 9: {
                        textActionPerformer.columnMemory.value = null;
                        if (textActionPerformer.text.string.length() > 0) {
                            if (textActionPerformer.isLeftToRight()) {
                                textActionPerformer.moveToLineEnd();
                            } else {
                                textActionPerformer.moveToLineStart();
                            }
                        }
                        return unit;
                    }
                    // Moves one line up (-1) through lineLayout. It does nothing when the text is
                    // empty or no line layout is attached yet, and it keeps columnMemory so
                    // repeated vertical moves can reuse it.
                    case 10: {
                        if (textActionPerformer.text.string.length() <= 0) {
                            return unit;
                        }
                        Wrapper2 wrapper = textActionPerformer.lineLayout;
                        if (wrapper == null) {
                            return unit;
                        }
                        int offset = textActionPerformer.verticalOffset(wrapper, -1);
                        textActionPerformer.setSelection(offset, offset);
                        return unit;
                    }
                    case 11: {
                        if (textActionPerformer.text.string.length() <= 0) {
                            return unit;
                        }
                        Wrapper2 wrapper = textActionPerformer.lineLayout;
                        if (wrapper == null) {
                            return unit;
                        }
                        int offset = textActionPerformer.verticalOffset(wrapper, 1);
                        textActionPerformer.setSelection(offset, offset);
                        return unit;
                    }
                    // Ordinals 12 and 48 are accepted but do nothing, which keeps them out of the
                    // noBranchMatched default.
                    case 12:
                    case 48: {
                        return unit;
                    }
                    // Page moves use pageLayout with -1 for up and 1 for down, and are skipped
                    // when the text is empty or no page layout is attached.
                    case 13: {
                        if (textActionPerformer.text.string.length() <= 0) {
                            return unit;
                        }
                        PageLayout layout = textActionPerformer.pageLayout;
                        if (layout == null) {
                            return unit;
                        }
                        int offset = textActionPerformer.pageOffset(layout, -1);
                        textActionPerformer.setSelection(offset, offset);
                        return unit;
                    }
                    case 14: {
                        if (textActionPerformer.text.string.length() <= 0) {
                            return unit;
                        }
                        PageLayout layout2 = textActionPerformer.pageLayout;
                        if (layout2 == null) {
                            return unit;
                        }
                        int offset = textActionPerformer.pageOffset(layout2, 1);
                        textActionPerformer.setSelection(offset, offset);
                        return unit;
                    }
                    // Collapses the caret to offset 0; ordinal 16 collapses it to the text length,
                    // e.g. "abc" gives 3..3.
                    case 15: {
                        textActionPerformer.columnMemory.value = null;
                        if (textActionPerformer.text.string.length() <= 0) {
                            return unit;
                        }
                        textActionPerformer.setSelection(0, 0);
                        return unit;
                    }
                    case 16: {
                        textActionPerformer.columnMemory.value = null;
                        AnnotatedText text3 = textActionPerformer.text;
                        if (text3.string.length() <= 0) {
                            return unit;
                        }
                        int length = text3.string.length();
                        textActionPerformer.setSelection(length, length);
                        return unit;
                    }
                    // Clipboard actions go to the controller's selectionManager instead of the
                    // performer, so they work from the controller's current selection.
                    case 17: {
                        textController.selectionManager.copy(false);
                        return unit;
                    }
                    case 18: {
                        textController.selectionManager.paste();
                        return unit;
                    }
                    case 19: {
                        textController.selectionManager.cut();
                        return unit;
                    }
                    // Ordinals 20 to 25 differ only in the DeleteMode byte, 0 to 5 in order. A
                    // null command list means there is nothing to delete, and the controller is
                    // not called.
                    case 20: {
                        List editList = textActionPerformer.deleteCommands(new DeleteMode((byte) 0));
                        if (editList == null) {
                            return unit;
                        }
                        textController.apply(editList);
                        return unit;
                    }
                    case 21: {
                        List editList2 = textActionPerformer.deleteCommands(new DeleteMode((byte) 1));
                        if (editList2 == null) {
                            return unit;
                        }
                        textController.apply(editList2);
                        return unit;
                    }
                    case 22: {
                        List editList3 = textActionPerformer.deleteCommands(new DeleteMode((byte) 2));
                        if (editList3 == null) {
                            return unit;
                        }
                        textController.apply(editList3);
                        return unit;
                    }
                    case 23: {
                        List editList4 = textActionPerformer.deleteCommands(new DeleteMode((byte) 3));
                        if (editList4 == null) {
                            return unit;
                        }
                        textController.apply(editList4);
                        return unit;
                    }
                    case 24: {
                        List editList5 = textActionPerformer.deleteCommands(new DeleteMode((byte) 4));
                        if (editList5 == null) {
                            return unit;
                        }
                        textController.apply(editList5);
                        return unit;
                    }
                    case 25: {
                        List editList6 = textActionPerformer.deleteCommands(new DeleteMode((byte) 5));
                        if (editList6 == null) {
                            return unit;
                        }
                        textController.apply(editList6);
                        return unit;
                    }
                    // Selects the whole text, e.g. "hello" becomes 0..5; on empty text the
                    // selection is left alone.
                    case 26: {
                        textActionPerformer.columnMemory.value = null;
                        AnnotatedText text4 = textActionPerformer.text;
                        if (text4.string.length() <= 0) {
                            return unit;
                        }
                        textActionPerformer.setSelection(0, text4.string.length());
                        return unit;
                    }
                    // Ordinals 27 to 42 repeat a plain move and then call extendSelection. Unlike
                    // the plain versions they never return early, so extendSelection runs even
                    // when the text is empty or no layout is attached.
                    case 27: {
                        textActionPerformer.moveLeft();
                        textActionPerformer.extendSelection();
                        return unit;
                    }
                    case 28: {
                        textActionPerformer.moveRight();
                        textActionPerformer.extendSelection();
                        return unit;
                    }
                    case 29: {
                        if (textActionPerformer.text.string.length() > 0) {
                            Wrapper2 wrapper = textActionPerformer.lineLayout;
                            if (wrapper != null) {
                                int offset = textActionPerformer.verticalOffset(wrapper, -1);
                                textActionPerformer.setSelection(offset, offset);
                            }
                        }
                        // Runs after the caret move so that extendSelection sees the moved
                        // position; with no lineLayout it still runs against the unmoved
                        // selection.
                        textActionPerformer.extendSelection();
                        return unit;
                    }
                    case 30: {
                        if (textActionPerformer.text.string.length() > 0) {
                            Wrapper2 wrapper = textActionPerformer.lineLayout;
                            if (wrapper != null) {
                                int offset = textActionPerformer.verticalOffset(wrapper, 1);
                                textActionPerformer.setSelection(offset, offset);
                            }
                        }
                        textActionPerformer.extendSelection();
                        return unit;
                    }
                    case 31: {
                        if (textActionPerformer.text.string.length() > 0) {
                            PageLayout layout3 = textActionPerformer.pageLayout;
                            if (layout3 != null) {
                                int offset = textActionPerformer.pageOffset(layout3, -1);
                                textActionPerformer.setSelection(offset, offset);
                            }
                        }
                        textActionPerformer.extendSelection();
                        return unit;
                    }
                    case 32: {
                        if (textActionPerformer.text.string.length() > 0) {
                            PageLayout layout4 = textActionPerformer.pageLayout;
                            if (layout4 != null) {
                                int offset = textActionPerformer.pageOffset(layout4, 1);
                                textActionPerformer.setSelection(offset, offset);
                            }
                        }
                        textActionPerformer.extendSelection();
                        return unit;
                    }
                    case 33: {
                        textActionPerformer.columnMemory.value = null;
                        if (textActionPerformer.text.string.length() > 0) {
                            textActionPerformer.setSelection(0, 0);
                        }
                        textActionPerformer.extendSelection();
                        return unit;
                    }
                    case 34: {
                        textActionPerformer.columnMemory.value = null;
                        AnnotatedText text5 = textActionPerformer.text;
                        if (text5.string.length() > 0) {
                            int length = text5.string.length();
                            textActionPerformer.setSelection(length, length);
                        }
                        textActionPerformer.extendSelection();
                        return unit;
                    }
                    // Word extension with directions opposite to ordinal 2: in LTR it uses
                    // previousWordOffset and in RTL nextWordOffset; ordinal 36 mirrors it.
                    case 35: {
                        CachedColumn columnMemory = textActionPerformer.columnMemory;
                        columnMemory.value = null;
                        AnnotatedText text6 = textActionPerformer.text;
                        String oldText3 = text6.string;
                        if (text6.string.length() > 0) {
                            if (textActionPerformer.isLeftToRight()) {
                                columnMemory.value = null;
                                if (oldText3.length() > 0) {
                                    Number offset = textActionPerformer.previousWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        textActionPerformer.setSelection(position, position);
                                    }
                                }
                            } else {
                                columnMemory.value = null;
                                if (oldText3.length() > 0) {
                                    Number offset = textActionPerformer.nextWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        textActionPerformer.setSelection(position, position);
                                    }
                                }
                            }
                        }
                        textActionPerformer.extendSelection();
                        return unit;
                    }
                    case 36: {
                        CachedColumn columnMemory = textActionPerformer.columnMemory;
                        columnMemory.value = null;
                        AnnotatedText text7 = textActionPerformer.text;
                        String oldText4 = text7.string;
                        if (text7.string.length() > 0) {
                            if (textActionPerformer.isLeftToRight()) {
                                columnMemory.value = null;
                                if (oldText4.length() > 0) {
                                    Number offset = textActionPerformer.nextWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        textActionPerformer.setSelection(position, position);
                                    }
                                }
                            } else {
                                columnMemory.value = null;
                                if (oldText4.length() > 0) {
                                    Number offset = textActionPerformer.previousWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        textActionPerformer.setSelection(position, position);
                                    }
                                }
                            }
                        }
                        textActionPerformer.extendSelection();
                        return unit;
                    }
                    case 37: {
                        textActionPerformer.moveToNextParagraph();
                        textActionPerformer.extendSelection();
                        return unit;
                    }
                    case 38: {
                        textActionPerformer.moveToPreviousParagraph();
                        textActionPerformer.extendSelection();
                        return unit;
                    }
                    case 39: {
                        textActionPerformer.moveToLineStart();
                        textActionPerformer.extendSelection();
                        return unit;
                    }
                    case 40: {
                        textActionPerformer.moveToLineEnd();
                        textActionPerformer.extendSelection();
                        return unit;
                    }
                    // Visual line-edge extension: LTR uses line start and RTL line end, so the
                    // left edge on screen is always reached; ordinal 42 reverses this.
                    case 41: {
                        textActionPerformer.columnMemory.value = null;
                        if (textActionPerformer.text.string.length() > 0) {
                            if (textActionPerformer.isLeftToRight()) {
                                textActionPerformer.moveToLineStart();
                            } else {
                                textActionPerformer.moveToLineEnd();
                            }
                        }
                        textActionPerformer.extendSelection();
                        return unit;
                    }
                    case 42: {
                        textActionPerformer.columnMemory.value = null;
                        if (textActionPerformer.text.string.length() > 0) {
                            if (textActionPerformer.isLeftToRight()) {
                                textActionPerformer.moveToLineEnd();
                            } else {
                                textActionPerformer.moveToLineStart();
                            }
                        }
                        textActionPerformer.extendSelection();
                        return unit;
                    }
                    // Collapses the selection onto one of its packed ends. Example: a selection
                    // packed as (5L << 32) | 9 yields position 9 and becomes 9..9. Empty text
                    // returns before the selection is read.
                    case 43: {
                        textActionPerformer.columnMemory.value = null;
                        if (textActionPerformer.text.string.length() <= 0) {
                            return unit;
                        }
                        long textSelection = textActionPerformer.selection;
                        int rangeDefault = TextRanges.defaultValue;
                        // the lower 32 bits of the packed selection
                        int position = (int) (textSelection & 4294967295L);
                        textActionPerformer.setSelection(position, position);
                        return unit;
                    }
                    // Multi-line fields commit a newline as an ordinary text command. Single-line
                    // fields instead run the configured IME action through the keyboard action
                    // runner and store its result in the state flag.
                    case 44: {
                        if (!textController.singleLine) {
                            textController.apply(CollectionsKt.listOf(new CommitTextCommand("\n", 1)));
                            return unit;
                        } else {
                            KeyboardActionHandler selectionState = textController.textState.keyboardActions;
                            int imeAction = textController.imeAction;
                            actionState2.value = selectionState.owner.actionRunner.run(imeAction);
                            return unit;
                        }
                    }
                    // A multi-line field inserts a tab; a single-line field sets the flag to false
                    // and inserts nothing.
                    case 45: {
                        if (!textController.singleLine) {
                            textController.apply(CollectionsKt.listOf(new CommitTextCommand("\t", 1)));
                            return unit;
                        } else {
                            actionState2.value = false;
                            return unit;
                        }
                    }
                    // Undo first records the current text and selection, so the top of the undo
                    // stack holds the present state. It pops only when a node lies beneath that
                    // top: the popped value moves to the redo stack and the node beneath becomes
                    // the value shown. Example: undo stack C, B, A with C on top leaves B on top,
                    // pushes C onto redo and sends B to onValueChange. With one node, nothing is
                    // popped.
                    case 46: {
                        EditorValue snapshot = EditorValue.copy(textActionPerformer.originalValue, textActionPerformer.text, textActionPerformer.selection, 4);
                        textController.undoHistory.record(snapshot);
                        UndoHistory history = textController.undoHistory;
                        EditorValue restored = null;
                        SqlStatement undoTop = history.undoStack;
                        if (undoTop != null) {
                            SqlStatement previous = (SqlStatement) undoTop.next;
                            if (previous != null) {
                                history.undoStack = previous;
                                // storedLength drops by the popped value's text length, e.g. 5 for
                                // "hello", mirroring the increase in the redo branch.
                                history.storedLength -= ((EditorValue) undoTop.value).text.string.length();
                                EditorValue undone = (EditorValue) undoTop.value;
                                SqlStatement redoTop = history.redoStack;
                                history.redoStack = new SqlStatement(redoTop, undone, (byte) 15);
                                restored = (EditorValue) previous.value;
                            }
                        }
                        if (restored == null) {
                            return unit;
                        } else {
                            textController.onValueChange.invoke(restored);
                            return unit;
                        }
                    }
                    // Redo pops the redo top, pushes its value back onto the undo stack, adds its
                    // text length to storedLength and sends it to onValueChange. It does not
                    // record the current value first, unlike undo; an empty redo stack does
                    // nothing.
                    case 47: {
                        UndoHistory history2 = textController.undoHistory;
                        EditorValue redone = null;
                        SqlStatement redoTop = history2.redoStack;
                        if (redoTop != null) {
                            history2.redoStack = (SqlStatement) redoTop.next;
                            EditorValue redoValue = (EditorValue) redoTop.value;
                            SqlStatement undoTop2 = history2.undoStack;
                            history2.undoStack = new SqlStatement(undoTop2, redoValue, (byte) 15);
                            history2.storedLength += redoValue.text.string.length();
                            redone = (EditorValue) redoTop.value;
                        }
                        if (redone == null) {
                            return unit;
                        } else {
                            textController.onValueChange.invoke(redone);
                            return unit;
                        }
                    }
                    // Any ordinal without a case reports through Errors.noBranchMatched and then
                    // returns null.
                    default: {
                        Errors.noBranchMatched();
                        return result;
                    }
                }
            }
            // Builds the text selection context menu in the order cut, copy, paste, select all
            // and, on API 26 and up, one extra item. Each handler is created whether or not its
            // item is added, and the SelectionMenuTask byte (1 cut, 2 copy, 3 paste) picks the
            // task variant.
            case 3: {
                TextSelectionController afActions = (TextSelectionController) third;
                ScopeProvider actionExecutor = (ScopeProvider) first;
                Context context = (Context) second;
                Box afBudDsl = (Box) p0;
                afBudDsl.invalidate();
                MenuItemList builder = afBudDsl.items;
                // Cut needs a non-collapsed selection, an editable field, no
                // PasswordTransformation and a clipboard; copy below uses the same test without
                // the editable check, so read-only text can still be copied.
                boolean copyCondition = !TextRanges.isCollapsed(afActions.value().selection) && afActions.isEditable() && !(afActions.transformation instanceof PasswordTransformation) && afActions.clipboard != null;
                MenuItemType copyType = MenuItemType.Autofill;
                SelectionMenuTask copyAction = new SelectionMenuTask(afActions, null, (byte) 1);
                LaunchTask copyCallback = new LaunchTask(actionExecutor, copyAction, (byte) 0);
                Resources resources = context.getResources();
                Cleanup copyHandler = new Cleanup(copyCallback, null, (byte) 27);
                if (copyCondition) {
                    String copyLabel = resources.getString(android.R.string.cut);
                    builder.add(new MenuItem(cutKey, copyLabel, android.R.attr.actionModeCutDrawable, copyHandler));
                }
                boolean copyCondition2 = !TextRanges.isCollapsed(afActions.value().selection) && !(afActions.transformation instanceof PasswordTransformation) && afActions.clipboard != null;
                MenuItemType copyType2 = MenuItemType.Autofill;
                SelectionMenuTask copyAction2 = new SelectionMenuTask(afActions, null, (byte) 2);
                LaunchTask copyCallback2 = new LaunchTask(actionExecutor, copyAction2, (byte) 0);
                Resources resources1 = context.getResources();
                Cleanup copyHandler2 = new Cleanup(copyCallback2, null, (byte) 27);
                if (copyCondition2) {
                    String copyLabel = resources1.getString(android.R.string.copy);
                    builder.add(new MenuItem(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, copyHandler2));
                }
                // Paste needs an editable field, a true canPaste value and a clipboard; the
                // selection does not matter.
                boolean pasteCondition = afActions.isEditable() && ((Boolean) afActions.canPaste.getValue()).booleanValue() && afActions.clipboard != null;
                MenuItemType pasteType = MenuItemType.Autofill;
                SelectionMenuTask pasteAction = new SelectionMenuTask(afActions, null, (byte) 3);
                LaunchTask pasteCallback = new LaunchTask(actionExecutor, pasteAction, (byte) 0);
                Resources resources2 = context.getResources();
                Cleanup pasteHandler = new Cleanup(pasteCallback, null, (byte) 27);
                if (pasteCondition) {
                    String pasteLabel = resources2.getString(android.R.string.paste);
                    builder.add(new MenuItem(pasteKey, pasteLabel, android.R.attr.actionModePasteDrawable, pasteHandler));
                }
                // Select all is offered only when the selection does not already span the text.
                // Example: length-10 text with selection 0..10 hides it, 2..5 shows it, and empty
                // text with a collapsed selection hides it because 0 equals 0.
                boolean selectAllCondition = TextRanges.length(afActions.value().selection) != afActions.value().text.string.length();
                MenuItemType selectAllType = MenuItemType.Autofill;
                SelectionMenuAction showView = new SelectionMenuAction(afActions, (byte) 0);
                SelectionMenuAction selectAllAction = new SelectionMenuAction(afActions, (byte) 1);
                Resources resources3 = context.getResources();
                // The select-all handler takes two actions, the select-all action and the one
                // built with byte 0, while the other handlers take one.
                Cleanup selectAllHandler = new Cleanup(selectAllAction, showView, (byte) 27);
                if (selectAllCondition) {
                    String selectAllLabel = resources3.getString(android.R.string.selectAll);
                    builder.add(new MenuItem(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllHandler));
                }
                // The extra item shows only for an editable field with a collapsed selection, and
                // takes its key, title resource and icon attribute from MenuItemType.Autofill
                // instead of fixed android.R values.
                if (Build.VERSION.SDK_INT >= 26) {
                    MenuItemType genericType = MenuItemType.Autofill;
                    boolean genericCondition = afActions.isEditable() && TextRanges.isCollapsed(afActions.value().selection);
                    SelectionMenuAction genericAction = new SelectionMenuAction(afActions, (byte) 2);
                    Resources resources4 = context.getResources();
                    Cleanup genericHandler = new Cleanup(genericAction, null, (byte) 27);
                    if (genericCondition) {
                        Object drawableRef = genericType.key;
                        String title = resources4.getString(genericType.titleRes);
                        int iconAttr = genericType.iconAttr;
                        builder.add(new MenuItem(drawableRef, title, iconAttr, genericHandler));
                    }
                }
                afBudDsl.invalidate();
                return unit;
            }
            // Starts a cursor-handle drag: the packed cursor-rectangle center goes into
            // selectionStart, selectionEnd resets to 0, the cursor is made visible, dragPosition
            // is set, and updateHandle then reads selectionStart. selectionStart must be written
            // before the updateHandle call for the handle to use the new center.
            case 4: {
                LongValue selectionStart = (LongValue) third;
                FieldSelectionManager inputHandler = (FieldSelectionManager) first;
                LongValue selectionEnd = (LongValue) second;
                selectionStart.value = Offsets.pack(inputHandler.cursorRect().center());
                selectionEnd.value = 0L;
                inputHandler.setCursorVisible(true);
                PasswordItem collapsedCursor = inputHandler.layoutCoordinates();
                // packed placeholder used when no layout is attached
                long position = collapsedCursor != null ? collapsedCursor.map(0L) : 9205357640488583168L;
                inputHandler.dragPosition.setValue(new ColorUtils(position));
                inputHandler.updateHandle(HandleType.Cursor, selectionStart.value);
                return unit;
            }
            // Handles a tap at a packed position. The runnable always runs first; the rest happens
            // only for an enabled, editable field. An unfocused field requests focus and shows
            // handles when its text is non-empty, and then the selection collapses at the text
            // offset mapped from the tap position.
            case 5: {
                DispatchTask runnable = (DispatchTask) third;
                FieldSelectionManager inputHandler2 = (FieldSelectionManager) first;
                FocusHandle focusManager = (FocusHandle) second;
                ColorUtils pos = (ColorUtils) p0;
                runnable.run();
                OffsetMapping mapping = inputHandler2.offsetMapping;
                if (inputHandler2.enabled) {
                    if (inputHandler2.editable) {
                        if (!inputHandler2.focused) {
                            focusManager.request();
                            if (inputHandler2.fieldState.current().text.length() > 0) {
                                inputHandler2.setShowHandles(true);
                            }
                        }
                        // Handle state is reset to None before the selection update, whether or
                        // not focus was just requested.
                        inputHandler2.setHandleState(HandleState.None);
                        inputHandler2.updateSelection(Ranges.collapsedAt(mapping, mapping.toOffset(pos.packed)));
                    }
                }
                return unit;
            }
            // Field version of the context menu, in the order cut, copy, paste, select all and the
            // API 26 item. Cut needs a non-collapsed selection and an editable field; copy needs
            // only a non-collapsed selection. There are no password or clipboard-presence checks
            // here, and LaunchTask gets byte 1 where opcode 3 passes 0.
            case 6: {
                FieldSelectionManager inputHandler3 = (FieldSelectionManager) third;
                ScopeProvider actionExecutor2 = (ScopeProvider) first;
                Context context2 = (Context) second;
                Box actionContext = (Box) p0;
                actionContext.invalidate();
                MenuItemList builder2 = actionContext.items;
                MenuItemType copyType3 = MenuItemType.Autofill;
                boolean copyCondition3 = !TextRanges.isCollapsed(inputHandler3.fieldState.current().selection) && inputHandler3.isEditable();
                FieldClipboardTask copyAction2 = new FieldClipboardTask(inputHandler3, null, (byte) 0);
                LaunchTask copyCallback2 = new LaunchTask(actionExecutor2, copyAction2, (byte) 1);
                Resources resources5 = context2.getResources();
                HandleState clipboardHandler = HandleState.None;
                DecryptCallback copyHandler2 = new DecryptCallback(copyCallback2, null, inputHandler3, clipboardHandler, (byte) 9);
                if (copyCondition3) {
                    String copyLabel2 = resources5.getString(android.R.string.cut);
                    builder2.add(new MenuItem(cutKey, copyLabel2, android.R.attr.actionModeCutDrawable, copyHandler2));
                }
                MenuItemType copyType4 = MenuItemType.Autofill;
                boolean copyCondition4 = TextRanges.isCollapsed(inputHandler3.fieldState.current().selection);
                FieldClipboardTask copyAction3 = new FieldClipboardTask(inputHandler3, null, (byte) 1);
                LaunchTask copyCallback3 = new LaunchTask(actionExecutor2, copyAction3, (byte) 1);
                Resources resources6 = context2.getResources();
                DecryptCallback copyHandler3 = new DecryptCallback(copyCallback3, null, inputHandler3, clipboardHandler, (byte) 9);
                if (!copyCondition4) {
                    String copyLabel3 = resources6.getString(android.R.string.copy);
                    builder2.add(new MenuItem(copyKey, copyLabel3, android.R.attr.actionModeCopyDrawable, copyHandler3));
                }
                MenuItemType pasteType2 = MenuItemType.Autofill;
                // Paste appears only when the field is editable and clipboardState reports text.
                // Otherwise, a clipboard callback holding a value only triggers Logs.log and adds
                // no item.
                boolean pasteCondition2 = false;
                if (inputHandler3.isEditable()) {
                    if (inputHandler3.clipboardState.hasText) {
                        pasteCondition2 = true;
                    } else {
                        Callback callback = inputHandler3.clipboard;
                        if (callback != null && callback.getValue() != null) {
                            Logs.log();
                        }
                    }
                }
                FieldClipboardTask pasteAction5 = new FieldClipboardTask(inputHandler3, null, (byte) 2);
                LaunchTask pasteCallback5 = new LaunchTask(actionExecutor2, pasteAction5, (byte) 1);
                Resources resources7 = context2.getResources();
                DecryptCallback pasteHandler5 = new DecryptCallback(pasteCallback5, null, inputHandler3, clipboardHandler, (byte) 9);
                if (pasteCondition2) {
                    String pasteLabel5 = resources7.getString(android.R.string.paste);
                    builder2.add(new MenuItem(pasteKey, pasteLabel5, android.R.attr.actionModePasteDrawable, pasteHandler5));
                }
                MenuItemType selectAllType2 = MenuItemType.Autofill;
                FieldState fieldState = inputHandler3.fieldState;
                boolean selectAllCondition2 = TextRanges.length(fieldState.current().selection) != fieldState.current().text.length();
                FieldMenuAction selectAction7 = new FieldMenuAction(inputHandler3, (byte) 7);
                FieldMenuAction selectAllAction8 = new FieldMenuAction(inputHandler3, (byte) 8);
                Resources resources8 = context2.getResources();
                // Unlike the other handlers, which get HandleState.None, the select-all handler
                // gets HandleState.Selection, and it takes two FieldMenuActions (bytes 8 and 7).
                DecryptCallback addHandler = new DecryptCallback(selectAllAction8, selectAction7, inputHandler3, HandleState.Selection, (byte) 9);
                if (selectAllCondition2) {
                    String selectAllLabel2 = resources8.getString(android.R.string.selectAll);
                    builder2.add(new MenuItem(selectAllKey, selectAllLabel2, android.R.attr.actionModeSelectAllDrawable, addHandler));
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    MenuItemType pasteType3 = MenuItemType.Autofill;
                    boolean pasteCondition3 = inputHandler3.isEditable() && TextRanges.isCollapsed(inputHandler3.fieldState.current().selection);
                    FieldMenuAction pasteAction6 = new FieldMenuAction(inputHandler3, (byte) 9);
                    Resources resources9 = context2.getResources();
                    DecryptCallback updateHandler = new DecryptCallback(pasteAction6, null, inputHandler3, clipboardHandler, (byte) 9);
                    if (pasteCondition3) {
                        Object pasteRef6 = pasteType3.key;
                        String title = resources9.getString(pasteType3.titleRes);
                        int iconAttr = pasteType3.iconAttr;
                        builder2.add(new MenuItem(pasteRef6, title, iconAttr, updateHandler));
                    }
                }
                actionContext.invalidate();
                return unit;
            }
            // Inserts new labels only while each normalized name stays unique. Existing names are
            // decrypted with the target cipher using their cryptoVersion, falling back to the
            // stored name when decrypt returns null. Each name is normalized into a set, and every
            // incoming field goes through the same steps before insertion. Because HashSet.add
            // returns false on a repeat, duplicates within the incoming list are rejected too.
            case 7: {
                VaultRepository vaultRepository = (VaultRepository) third;
                Iterable customFieldList = (List) first;
                Cipher2 targetCipher = (Cipher2) second;
                // prepare is called before labels() is read, so the duplicate set is built from
                // what labels() returns after that call.
                vaultRepository.prepare();
                List existingEntries = vaultRepository.labels();
                HashSet fieldNames = new HashSet();
                for (Object customField : existingEntries) {
                    int fieldKey = ((CustomField) customField).cryptoVersion;
                    String fieldValue = ((CustomField) customField).name;
                    String decryptedValue = targetCipher.decrypt(fieldKey, fieldValue);
                    String fieldLabel = decryptedValue != null ? decryptedValue : ((CustomField) customField).name;
                    fieldNames.add(TagCompanion.normalize(fieldLabel));
                }
                // collectionSizeOrDefault presizes the result to the input's size when it is a
                // Collection, and to 10 otherwise.
                List newFieldList = new ArrayList(CollectionsKt.collectionSizeOrDefault(customFieldList, 10));
                for (Object element : customFieldList) {
                    CustomField fieldToInsert = (CustomField) element;
                    int fieldKey2 = fieldToInsert.cryptoVersion;
                    String fallbackValue = fieldToInsert.name;
                    String decryptedValue2 = targetCipher.decrypt(fieldKey2, fallbackValue);
                    String labelSource = decryptedValue2 != null ? decryptedValue2 : fieldToInsert.name;
                    String normalizedLabel = TagCompanion.normalize(labelSource);
                    // The exception is thrown mid-loop, after earlier fields in the list have
                    // already been passed to insertLabel and their results collected.
                    if (!fieldNames.add(normalizedLabel)) {
                        throw new DuplicateLabelException();
                    }
                    vaultRepository.insertLabel(fieldToInsert);
                    Database database = vaultRepository.database.driver;
                    ArrayFormatter mapper = new ArrayFormatter((byte) 28);
                    // After each insert a SingleQuery is executed, and its Number result is stored
                    // as a Long, so the returned list has one entry per inserted field in input
                    // order.
                    newFieldList.add(Long.valueOf(((Number) new SingleQuery(1594739537, database, "Labels.sq", mapper).execute()).longValue()));
                }
                return newFieldList;
            }
            // Records are processed first and labels second. Each is decrypted with the first
            // cipher, stamped with crypto version 4, encrypted with the second and written back as
            // a new row after its old row is deleted. The Boolean result is whether verify
            // returned a non-null value.
            default: {
                VaultRepository vaultRepoB = (VaultRepository) third;
                Cipher2 sourceCipher = (Cipher2) first;
                Cipher2 targetCipher2 = (Cipher2) second;
                // re-encrypt every record and label from the source cipher to the target cipher
                List secretRecordEntries = vaultRepoB.records();
                for (Object secretRecord : secretRecordEntries) {
                    SecureRecord recordToMigrate = (SecureRecord) secretRecord;
                    // Children must be loaded into the record before deleteRecord runs, because
                    // they are inserted again afterwards from the in-memory record.
                    vaultRepoB.loadChildren(recordToMigrate);
                    recordToMigrate.decrypt(sourceCipher);
                    recordToMigrate.cryptoVersion = 4L;
                    recordToMigrate.encrypt(targetCipher2);
                    vaultRepoB.deleteRecord(recordToMigrate.rowId);
                    // The value returned by insertRecord is passed to insertChildren, so the
                    // children are inserted together with the newly inserted record row.
                    vaultRepoB.insertChildren(recordToMigrate, vaultRepoB.insertRecord(recordToMigrate));
                    // The child lists are cleared once written back, so each record drops its
                    // loaded children after migration.
                    recordToMigrate.sectionList = null;
                    recordToMigrate.blobList = null;
                    recordToMigrate.customFields = null;
                }
                List customFields = vaultRepoB.labels();
                for (Object customField2 : customFields) {
                    CustomField fieldToUpgrade = (CustomField) customField2;
                    fieldToUpgrade.decrypt(sourceCipher);
                    // Labels get the same version stamp as records, 4, set between decrypt and
                    // encrypt.
                    fieldToUpgrade.cryptoVersion = 4;
                    fieldToUpgrade.encrypt(targetCipher2);
                    // The old label row is deleted before the re-encrypted label is inserted.
                    vaultRepoB.deleteLabel(fieldToUpgrade.rowId);
                    vaultRepoB.insertLabel(fieldToUpgrade);
                }
                Object statusResult = vaultRepoB.verify();
                return (statusResult != null) | (i != 0);
            }
        }
    }
}
