/*
 * Builds UI pieces for a password item: a history list surface, a title bar, label and value rows
 * with an edit button, two clickable text-field dialogs, and the detail screen that ties record
 * state, sheets and dialogs together, plus small geometry and node helpers. Each UI function opens
 * a restart group on the UiHost and builds a bit set from which arguments the host reports as
 * changed. It runs its body only when shouldExecute allows it and otherwise calls skipToGroupEnd.
 * On close it stores an updater holding its arguments in the ScopeUpdate, when one is returned.
 * Layout nodes are started with startReusableNode, then either created or reused depending on
 * uiHost.inserting. They are filled through updateIfChanged with measure policy, composition
 * locals, key hash and modifier, and closed with endGroup(true). Values kept between passes come
 * from rememberedValue and are created only when the slot holds UiHostCompanion.EMPTY.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class ComposablesKt {
    /**
     * Shows historyItems inside a surface on the background brush, with 16-unit stretch padding
     * and 8-unit rounded corners. i supplies bit 0 and any caller bits. historyItems reported
     * changed puts 4 into bits 1..3, and unchanged puts 2 there.
     */
    public static final void ItemList(List historyItems, UiHost uiHost, int i) {
        uiHost.startRestartGroup(83354);
        // dirty bits record which arguments changed since the last composition
        int dirty = (uiHost.changed(historyItems) ? 4 : 2) | i;
        // The second argument is false only when bits 0..1 equal exactly 2, meaning historyItems
        // was reported unchanged and i added nothing there. If the list changed, dirty is 4, 4 & 3
        // = 0, so the argument is true.
        if (uiHost.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Brush surfaceBrush = Backgrounds.background;
            Padding padding = Sizing.stretchConfig(16.0f, 2);
            RoundedCornerShape shape = new RoundedCornerShape(8.0f, new Assertions((byte) 1));
            // True when bits 1..3 hold exactly 4, the changed marker. In that case the remembered
            // ItemListAction is rebuilt around the new list instead of reusing the one that
            // captured the old list.
            boolean changedInstance = (dirty & 0xe) == 4;
            Object rememberedValue = uiHost.rememberedValue();
            if (changedInstance || rememberedValue == UiHostCompanion.EMPTY) {
                rememberedValue = new ItemListAction(historyItems, (byte) 1);
                uiHost.updateRememberedValue(rememberedValue);
            }
            // The remembered action is passed rather than a fresh one, so an unchanged list hands
            // the surface the same instance on every pass.
            Surfaces.surface(surfaceBrush, null, padding, shape, null, null, false, null, (Action2) rememberedValue, uiHost, 24966, 490);
        }
        else {
            // Taken when shouldExecute refuses, so none of the body's calls or remembered slots
            // are visited on this pass.
            uiHost.skipToGroupEnd();
        }
        // endRestartGroup may return null. Only a non-null scope gets an updater, which captures
        // historyItems and the original i.
        ScopeUpdate endRestartGroup = uiHost.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemListUpdater(historyItems, i, (byte) 3);
        }
    }

    /**
     * Each long packs two 32-bit ints, high half first. The offset becomes the left and top edges,
     * and the size is added to reach right and bottom. For example, offset (10 << 32 | 20) with
     * size (100 << 32 | 50) gives left 10, top 20, right 110, bottom 70.
     */
    public static final IntRect intRectOf(long offset, long size) {
        int left = (int) (offset >> 32);
        // Masking and then casting keeps the low half's sign, so a low word of 0xFFFFFFFF becomes
        // -1. The additions below wrap around on int overflow.
        int top = (int) (offset & 0xFFFFFFFFL);
        return new IntRect(left, top, (int) (size >> 32) + left, (int) (size & 0xFFFFFFFFL) + top);
    }

    /**
     * Lays out title with Typography.titleText over the theme's container color. The content color
     * is read once here and captured into the remembered lambda that draws the text.
     */
    public static final void TitleText(String title, UiHost uiHost, int i) {
        uiHost.startRestartGroup(-1006340734);
        int dirty = (uiHost.changed(title) ? 4 : 2) | i;
        if (uiHost.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Tag2 themeKey = Themes.key;
            long contentColor = ((ViewHolderState) uiHost.consume(themeKey)).contentColor;
            Layout2.layout(null, Typography.titleText, ((ViewHolderState) uiHost.consume(themeKey)).containerColor, 0L, 0.0f, 0.0f, ComposableLambdas.rememberComposableLambda(1361168733, new TitleTextLambda((byte) 3, contentColor, title), uiHost), uiHost, 12582912, 121);
        }
        else {
            uiHost.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = uiHost.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures title and the original i, as the other functions here capture their
            // arguments.
            endRestartGroup.block = new TitleTextUpdater(title, i);
        }
    }

    /**
     * Emits a node holding label text, followed by an inner row holding value in a weighted slot
     * and an icon button for onEditClick. The getClass calls throw NullPointerException for a null
     * label or onEditClick before any group is opened.
     */
    public static final void InfoItem(String label, String value, Callback onEditClick, UiHost uiHost, int i) {
        label.getClass();
        onEditClick.getClass();
        uiHost.startRestartGroup(1278980664);
        // Each argument owns three bits. label uses bits 1..3 (4 changed, 2 unchanged), value uses
        // 4..6 (32 or 16), and onEditClick uses 7..9 (256 or 128).
        int dirty = i | (uiHost.changed(label) ? 4 : 2) | (uiHost.changed(value) ? 32 : 16) | (uiHost.changedInstance(onEditClick) ? 256 : 128);
        // 0x93 picks bit 0 and the low bit of each slot, and the result equals 146 only when all
        // three arguments are unchanged and bit 0 is clear. For example, if only value changed,
        // dirty = 2 | 32 | 128 = 162, and 162 & 0x93 = 130, so the second argument is true.
        if (uiHost.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Brush surfaceBrush = Backgrounds.background;
            Modifier padding = Sizing.paddedBrush(surfaceBrush, 0.0f, 8.0f, 1);
            MeasurePolicy measure = Layouts.measurePolicy(Arrangements.CENTER, Alignment.CENTER_VERTICALLY, uiHost, 0);
            int compositeKey = Long.hashCode(uiHost.compositeKeyHash);
            Context2 currentCompositionLocalMap = uiHost.currentCompositionLocalMap();
            Modifier modifier = PublicIconKt.withComposedScope(uiHost, padding);
            UiNodes.DEFAULT.getClass();
            // The outer node is created while the host is inserting; otherwise the existing node
            // at this position is reused. Its properties are then set in the order measure policy,
            // composition locals, key hash, default state, modifier.
            uiHost.startReusableNode();
            boolean inserting = uiHost.inserting;
            NodeFactory constructor = ItemBinder.NODE_CONSTRUCTOR;
            if (inserting) {
                uiHost.createNode(constructor);
            }
            else {
                uiHost.useNode();
            }
            KeySetter setMeasurePolicy = Key.setMeasurePolicy;
            ComposablesKt.updateIfChanged(setMeasurePolicy, uiHost, measure);
            KeySetter setResolvedCompositionLocals = Key.setResolvedCompositionLocals;
            ComposablesKt.updateIfChanged(setResolvedCompositionLocals, uiHost, currentCompositionLocalMap);
            Integer compositeKeyValue = compositeKey;
            KeySetter setCompositeKeyHash = Key.setCompositeKeyHash;
            ComposablesKt.updateIfChanged(setCompositeKeyHash, uiHost, compositeKeyValue);
            ComposablesKt.provideDefaultState(uiHost);
            KeySetter setModifier = Key.setModifier;
            ComposablesKt.updateIfChanged(setModifier, uiHost, modifier);
            Tag2 tag2 = TextStyles.TEXT_KEY;
            TextStyleBundle textStyle = ((TextStyleProvider) uiHost.consume(tag2)).textStyle;
            // Label text is the outer node's first child. dirty & 0xE hands it label's own change
            // bits.
            BasicText.basicText(label, null, ((ViewHolderState) uiHost.consume(Themes.key)).contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, uiHost, dirty & 0xE, 0, 131066);
            Dimension centerStart = Alignment.CENTER_START;
            // The row is started before the outer node is closed, so it nests inside it after the
            // label.
            RowMeasurePolicy rowMeasurePolicy = Rows.measure(Arrangements.START, centerStart, uiHost, 48);
            int rowCompositeKey = Long.hashCode(uiHost.compositeKeyHash);
            Context2 rowCompositionLocalMap = uiHost.currentCompositionLocalMap();
            // The row's modifier is built from the plain background brush, without the paddedBrush
            // step the outer node uses.
            Modifier rowModifier = PublicIconKt.withComposedScope(uiHost, surfaceBrush);
            uiHost.startReusableNode();
            if (uiHost.inserting) {
                uiHost.createNode(constructor);
            }
            else {
                uiHost.useNode();
            }
            ComposablesKt.updateIfChanged(setMeasurePolicy, uiHost, rowMeasurePolicy);
            ComposablesKt.updateIfChanged(setResolvedCompositionLocals, uiHost, rowCompositionLocalMap);
            CompositeKeys.updateCompositeKeyHash(rowCompositeKey, uiHost, setCompositeKeyHash, uiHost);
            ComposablesKt.updateIfChanged(setModifier, uiHost, rowModifier);
            TextStyleBundle valueStyle = ((TextStyleProvider) uiHost.consume(tag2)).valueStyle;
            // value takes the remaining width through LayoutWeight(1.0f, true). dirty >> 3 & 0xE
            // moves value's bits 4..6 down to 1..3: for example, 162 >> 3 = 20 and 20 & 0xE = 4,
            // the changed marker.
            BasicText.basicText(value, new LayoutWeight(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, uiHost, dirty >> 3 & 0xE, 0, 131068);
            // dirty >> 6 & 0xE moves onEditClick's bits 7..9 down to 1..3 before the constant
            // flags are ORed in.
            IconButtons.iconButton(onEditClick, null, false, null, null, Icons.INFO_ITEM_ICON, uiHost, dirty >> 6 & 0xE | 0x180000, 62);
            // The first endGroup closes the inner row and the second closes the outer node,
            // matching the two startReusableNode calls in reverse order.
            uiHost.endGroup(true);
            uiHost.endGroup(true);
        }
        else {
            uiHost.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = uiHost.endRestartGroup();
        if (endRestartGroup != null) {
            // The last argument is 1 here and 0 in SecondaryInfoItem; both functions use
            // InfoItemUpdater.
            endRestartGroup.block = new InfoItemUpdater(label, value, onEditClick, i, (byte) 1);
        }
    }

    /**
     * Same layout as InfoItem, but the parameter roles differ. label is the leading text,
     * value is drawn as styled text in the weighted slot, and onEditClick is the button callback.
     */
    public static final void SecondaryInfoItem(String value, String label, Callback onEditClick, UiHost uiHost, int i) {
        onEditClick.getClass();
        uiHost.startRestartGroup(836171661);
        // Slots follow parameter order, so value owns bits 1..3 and label owns bits 4..6. This is
        // the reverse of the on-screen order, which is why the shifts passed to the text calls
        // differ from InfoItem.
        int dirty = i | (uiHost.changed(value) ? 4 : 2) | (uiHost.changed(label) ? 32 : 16) | (uiHost.changedInstance(onEditClick) ? 256 : 128);
        if (uiHost.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Brush surfaceBrush = Backgrounds.background;
            Modifier padding = Sizing.paddedBrush(surfaceBrush, 0.0f, 8.0f, 1);
            MeasurePolicy measure = Layouts.measurePolicy(Arrangements.CENTER, Alignment.CENTER_VERTICALLY, uiHost, 0);
            int compositeKey = Long.hashCode(uiHost.compositeKeyHash);
            Context2 currentCompositionLocalMap = uiHost.currentCompositionLocalMap();
            Modifier modifier = PublicIconKt.withComposedScope(uiHost, padding);
            UiNodes.DEFAULT.getClass();
            uiHost.startReusableNode();
            boolean inserting = uiHost.inserting;
            NodeFactory constructor = ItemBinder.NODE_CONSTRUCTOR;
            if (inserting) {
                uiHost.createNode(constructor);
            }
            else {
                uiHost.useNode();
            }
            KeySetter setMeasurePolicy = Key.setMeasurePolicy;
            ComposablesKt.updateIfChanged(setMeasurePolicy, uiHost, measure);
            KeySetter setResolvedCompositionLocals = Key.setResolvedCompositionLocals;
            ComposablesKt.updateIfChanged(setResolvedCompositionLocals, uiHost, currentCompositionLocalMap);
            Integer compositeKeyValue = compositeKey;
            KeySetter setCompositeKeyHash = Key.setCompositeKeyHash;
            ComposablesKt.updateIfChanged(setCompositeKeyHash, uiHost, compositeKeyValue);
            ComposablesKt.provideDefaultState(uiHost);
            KeySetter setModifier = Key.setModifier;
            ComposablesKt.updateIfChanged(setModifier, uiHost, modifier);
            Tag2 tag2 = TextStyles.TEXT_KEY;
            TextStyleBundle textStyle = ((TextStyleProvider) uiHost.consume(tag2)).textStyle;
            // The leading text is label, so its slot, dirty >> 3 & 0xE, is the one passed.
            BasicText.basicText(label, null, ((ViewHolderState) uiHost.consume(Themes.key)).contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, uiHost, dirty >> 3 & 0xE, 0, 131066);
            Dimension centerStart = Alignment.CENTER_START;
            RowMeasurePolicy rowMeasurePolicy = Rows.measure(Arrangements.START, centerStart, uiHost, 48);
            int rowCompositeKey = Long.hashCode(uiHost.compositeKeyHash);
            Context2 rowCompositionLocalMap = uiHost.currentCompositionLocalMap();
            Modifier rowModifier = PublicIconKt.withComposedScope(uiHost, surfaceBrush);
            uiHost.startReusableNode();
            if (uiHost.inserting) {
                uiHost.createNode(constructor);
            }
            else {
                uiHost.useNode();
            }
            ComposablesKt.updateIfChanged(setMeasurePolicy, uiHost, rowMeasurePolicy);
            ComposablesKt.updateIfChanged(setResolvedCompositionLocals, uiHost, rowCompositionLocalMap);
            CompositeKeys.updateCompositeKeyHash(rowCompositeKey, uiHost, setCompositeKeyHash, uiHost);
            ComposablesKt.updateIfChanged(setModifier, uiHost, rowModifier);
            // value is wrapped with the theme's content and container colors on every executed
            // pass; the result is not remembered.
            StyledText styledValue = ThemeColors.styled(value, ThemeColors.contentColor(uiHost), ThemeColors.containerColor(uiHost));
            TextStyleBundle valueStyle = ((TextStyleProvider) uiHost.consume(tag2)).valueStyle;
            BasicText.basicTextNoStyle(styledValue, new LayoutWeight(1.0f, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, valueStyle, uiHost, 0, 262140);
            // onEditClick's slot is shifted down exactly as in InfoItem, since it sits in bits
            // 7..9 in both functions.
            IconButtons.iconButton(onEditClick, null, false, null, null, Icons.SECONDARY_INFO_ITEM_ICON, uiHost, dirty >> 6 & 0xE | 0x180000, 62);
            uiHost.endGroup(true);
            uiHost.endGroup(true);
        }
        else {
            uiHost.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = uiHost.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes value and then label, matching this function's parameter order, with a last
            // argument of 0.
            endRestartGroup.block = new InfoItemUpdater(value, label, onEditClick, i, (byte) 0);
        }
    }

    /**
     * Shows message in a text field labelled by title, inside a box whose clickable modifier
     * receives onConfirm. A remembered shownState, seeded from initialState, switches the field
     * between a MaskTransformation and no transformation.
     */
    public static final void ConfirmDialog(String title, String message, boolean initialState, Callback onConfirm, UiHost uiHost, int i) {
        title.getClass();
        message.getClass();
        onConfirm.getClass();
        uiHost.startRestartGroup(1811775163);
        // Four slots: title uses bits 1..3, message 4..6, initialState 7..9, and onConfirm 10..12.
        int dirty = i | (uiHost.changed(title) ? 4 : 2) | (uiHost.changed(message) ? 32 : 16) | (uiHost.changedBoolean(initialState) ? 256 : 128) | (uiHost.changedInstance(onConfirm) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the low bit of each slot. A result of 1170 (0x492) means all four
        // arguments are unchanged.
        if (uiHost.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedValue = uiHost.rememberedValue();
            Sentinel empty = UiHostCompanion.EMPTY;
            // initialState is read only when this slot is first filled. Later values of the
            // argument do not reset shownState.
            if (rememberedValue == empty) {
                rememberedValue = MutableStates.create(initialState);
                uiHost.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder shownState = (MutableStateHolder) rememberedValue;
            long contentColor = ThemeColors.contentColor(uiHost);
            long containerColor = ThemeColors.containerColor(uiHost);
            Brush surfaceBrush = Backgrounds.background;
            Object interactionSource = uiHost.rememberedValue();
            // A stored interaction source is reused; when the slot is empty,
            // InteractionSources.rememberSource supplies one. onConfirm is passed for both
            // callbacks of the clickable.
            Modifier clickable = Clickables.clickable(surfaceBrush, (DataSource) (interactionSource == empty ? InteractionSources.rememberSource(uiHost) : interactionSource), Defaults.of(false, 0.0f, 7), onConfirm, onConfirm, 444);
            BasicTextFieldState boxMeasurePolicy = Boxes.measurePolicy(Alignment.CENTER, false);
            int compositeKey = Long.hashCode(uiHost.compositeKeyHash);
            Context2 currentCompositionLocalMap = uiHost.currentCompositionLocalMap();
            Modifier modifier = PublicIconKt.withComposedScope(uiHost, clickable);
            UiNodes.DEFAULT.getClass();
            uiHost.startReusableNode();
            if (uiHost.inserting) {
                uiHost.createNode(ItemBinder.NODE_CONSTRUCTOR);
            }
            else {
                uiHost.useNode();
            }
            ComposablesKt.updateIfChanged(Key.setMeasurePolicy, uiHost, boxMeasurePolicy);
            ComposablesKt.updateIfChanged(Key.setResolvedCompositionLocals, uiHost, currentCompositionLocalMap);
            Integer compositeKeyValue = compositeKey;
            ComposablesKt.updateIfChanged(Key.setCompositeKeyHash, uiHost, compositeKeyValue);
            ComposablesKt.provideDefaultState(uiHost);
            ComposablesKt.updateIfChanged(Key.setModifier, uiHost, modifier);
            TextTransformation transformation;
            // The branch reads the remembered state, so a change to shownState swaps the
            // transformation on the next executed pass.
            if ((Boolean) shownState.getValue()) {
                uiHost.startReplaceableGroup(1073615109);
                // The non-short-circuit | makes both changedLong calls run on every pass, so the
                // second color is checked even when the first already changed.
                boolean colorsChanged = uiHost.changedLong(contentColor) | uiHost.changedLong(containerColor);
                Object rememberedTransformation = uiHost.rememberedValue();
                if (colorsChanged || rememberedTransformation == empty) {
                    MaskTransformation mask = new MaskTransformation(contentColor, containerColor, (byte) 1);
                    uiHost.updateRememberedValue(mask);
                    rememberedTransformation = mask;
                }
                transformation = (TextTransformation) rememberedTransformation;
                uiHost.endGroup(false);
            }
            else {
                // An empty group with its own key still marks this branch, so the two branches
                // never share one group's contents.
                uiHost.startReplaceableGroup(1073876687);
                uiHost.endGroup(false);
                // NoTransformation is built fresh on each pass and uses no remembered slot.
                transformation = new NoTransformation();
            }
            Tag2 themeKey = Themes.key;
            long primaryColor = ((ViewHolderState) uiHost.consume(themeKey)).primaryColor;
            long outlineColor = ((ViewHolderState) uiHost.consume(themeKey)).outlineColor;
            long textColor = ((ViewHolderState) uiHost.consume(themeKey)).contentColor;
            TextParams params = Sentinel.textParams(primaryColor, outlineColor, ((ViewHolderState) uiHost.consume(themeKey)).contentColor, textColor, uiHost);
            Object onValueChange = uiHost.rememberedValue();
            // The value-change action is created once and reused for as long as this slot keeps
            // it.
            if (onValueChange == empty) {
                onValueChange = new FocusClearer((byte) 11);
                uiHost.updateRememberedValue(onValueChange);
            }
            // message is the field's value. The title lambda and a lambda holding shownState are
            // passed as content, and dirty >> 3 & 0xE passes message's change bits.
            TextFields.textField(message, (Action2) onValueChange, surfaceBrush, false, true, null, ComposableLambdas.rememberComposableLambda(-1231236837, new TitleTextUpdater(title, (byte) 6), uiHost), ComposableLambdas.rememberComposableLambda(1342225118, new Setter(shownState, (byte) 26), uiHost), null, false, transformation, null, null, false, 0, 0, null, params, uiHost, dirty >> 3 & 0xE | 0x30186DB0, 0, 4177312);
            // Closes the box node started above.
            uiHost.endGroup(true);
        }
        else {
            uiHost.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = uiHost.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures all four arguments and the original i. initialState is captured as
            // received, not as the current shownState.
            endRestartGroup.block = new ConfirmDialogUpdater(title, message, initialState, onConfirm, i);
        }
    }

    /**
     * Builds the same clickable box and text field as ConfirmDialog without the masking state,
     * with onOptionSelect on the clickable, an optional buttons lambda, and an optional
     * direction-aware text style. In i2, the value 8 marks matchLayoutDirection as defaulted and
     * 0x10 marks buttons as defaulted.
     */
    public static final void OptionDialog(String title, String message, Callback onOptionSelect, boolean matchLayoutDirection, BiCallback buttons, UiHost uiHost, int i, int i2) {
        title.getClass();
        message.getClass();
        onOptionSelect.getClass();
        uiHost.startRestartGroup(867023777);
        int dirty = (uiHost.changed(title) ? 4 : 2) | i | (uiHost.changed(message) ? 32 : 16);
        // onOptionSelect is checked with the host only when the caller left its slot (0x180)
        // empty; otherwise the caller's bits are kept. title and message are always checked.
        if ((i & 0x180) == 0) {
            dirty |= uiHost.changedInstance(onOptionSelect) ? 256 : 128;
        }
        int defaultFlag = i2 & 8;
        // A defaulted flag writes 0xC00 into its slot without asking the host. The mask below
        // keeps bit 10 of that, so the slot counts as unchanged.
        if (defaultFlag != 0) {
            dirty |= 0xC00;
        }
        else if ((i & 0xC00) == 0) {
            dirty |= uiHost.changedBoolean(matchLayoutDirection) ? 2048 : 1024;
        }
        int defaultButtons = i2 & 0x10;
        BiCallback buttonsContent;
        // Defaulted buttons write 0x6000 the same way. buttonsContent still holds the passed value
        // until the body replaces it with null.
        if (defaultButtons != 0) {
            dirty |= 0x6000;
            buttonsContent = buttons;
        }
        else if ((i & 0x6000) == 0) {
            buttonsContent = buttons;
            dirty |= uiHost.changedInstance(buttons) ? 16384 : 8192;
        }
        else {
            buttonsContent = buttons;
        }
        // 0x2493 keeps bit 0 plus bits 1, 4, 7, 10 and 13. With every argument unchanged or
        // defaulted, dirty = 2 | 16 | 128 | 0xC00 | 0x6000 = 0x6C92, and 0x6C92 & 0x2493 = 0x2492
        // = 9362, so the second argument is false.
        if (uiHost.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults are applied only inside the executing branch. On a skipped pass, the values
            // as passed reach the updater.
            if (defaultFlag != 0) {
                matchLayoutDirection = false;
            }
            buttonsContent = defaultButtons != 0 ? null : buttonsContent;
            TextStyleBundle textStyleBundle;
            // Each branch opens its own keyed group, and the single endGroup after the if closes
            // whichever one was opened.
            if (matchLayoutDirection) {
                uiHost.startReplaceableGroup(-13798904);
                textStyleBundle = ComposablesKt.adjustForDirection((TextStyleBundle) uiHost.consume(BasicText.LOCAL_TEXT_STYLE), uiHost);
            }
            else {
                uiHost.startReplaceableGroup(-13797016);
                textStyleBundle = (TextStyleBundle) uiHost.consume(BasicText.LOCAL_TEXT_STYLE);
            }
            uiHost.endGroup(false);
            Brush surfaceBrush = Backgrounds.background;
            Object interactionSource = uiHost.rememberedValue();
            Sentinel empty = UiHostCompanion.EMPTY;
            // The interaction source and clickable are built as in ConfirmDialog, with
            // onOptionSelect for both callbacks.
            Modifier clickable = Clickables.clickable(surfaceBrush, (DataSource) (interactionSource == empty ? InteractionSources.rememberSource(uiHost) : interactionSource), Defaults.of(false, 0.0f, 7), onOptionSelect, onOptionSelect, 444);
            BasicTextFieldState boxMeasurePolicy = Boxes.measurePolicy(Alignment.CENTER, false);
            int compositeKeyHash = Long.hashCode(uiHost.compositeKeyHash);
            Context2 currentCompositionLocalMap = uiHost.currentCompositionLocalMap();
            Modifier composed = PublicIconKt.withComposedScope(uiHost, clickable);
            UiNodes.DEFAULT.getClass();
            uiHost.startReusableNode();
            if (uiHost.inserting) {
                uiHost.createNode(ItemBinder.NODE_CONSTRUCTOR);
            }
            else {
                uiHost.useNode();
            }
            ComposablesKt.updateIfChanged(Key.setMeasurePolicy, uiHost, boxMeasurePolicy);
            ComposablesKt.updateIfChanged(Key.setResolvedCompositionLocals, uiHost, currentCompositionLocalMap);
            Integer compositeKeyValue = compositeKeyHash;
            ComposablesKt.updateIfChanged(Key.setCompositeKeyHash, uiHost, compositeKeyValue);
            ComposablesKt.provideDefaultState(uiHost);
            ComposablesKt.updateIfChanged(Key.setModifier, uiHost, composed);
            Tag2 themeKey = Themes.key;
            long primaryColor = ((ViewHolderState) uiHost.consume(themeKey)).primaryColor;
            long outlineColor = ((ViewHolderState) uiHost.consume(themeKey)).outlineColor;
            long textColor = ((ViewHolderState) uiHost.consume(themeKey)).contentColor;
            TextParams params = Sentinel.textParams(primaryColor, outlineColor, ((ViewHolderState) uiHost.consume(themeKey)).contentColor, textColor, uiHost);
            Object onValueChange = uiHost.rememberedValue();
            if (onValueChange == empty) {
                onValueChange = new FocusClearer((byte) 10);
                uiHost.updateRememberedValue(onValueChange);
            }
            // buttonsContent, which is null when defaulted, takes the position where ConfirmDialog
            // passes its shownState lambda. dirty << 15 & 0x70000000 lifts bits 13..15 to 28..30,
            // since 0xE000 << 15 = 0x70000000.
            TextFields.textField(message, (Action2) onValueChange, surfaceBrush, false, true, textStyleBundle, ComposableLambdas.rememberComposableLambda(-251363839, new TitleTextUpdater(title, (byte) 5), uiHost), buttonsContent, null, false, null, null, null, false, 0, 0, null, params, uiHost, dirty >> 3 & 0xE | 0x186DB0 | dirty << 15 & 0x70000000, 0, 4193664);
            uiHost.endGroup(true);
        }
        else {
            uiHost.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = uiHost.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the flag and buttons as they stand after defaulting, along with i and i2 as
            // received.
            endRestartGroup.block = new OptionDialogUpdater(title, message, onOptionSelect, matchLayoutDirection, buttonsContent, i, i2);
        }
    }

    /**
     * Collects item.state into a SecureRecord and builds a scaffold with content, snackbar and
     * panel lambdas. Each optional overlay that follows is shown only while its remembered state
     * holds true or non-null: history sheet, delete dialog, clear dialog and history-detail sheet.
     */
    public static final void PasswordDetailScreen(ItemHolder item, boolean showActions, Callback onBack, Callback onEdit, UiHost uiHost, int i) {
        item.getClass();
        onBack.getClass();
        onEdit.getClass();
        uiHost.startRestartGroup(1017880415);
        // Slots: item uses bits 1..3, showActions 4..6, onBack 7..9 and onEdit 10..12. The mask
        // and its target match ConfirmDialog's.
        int dirty = i | (uiHost.changedInstance(item) ? 4 : 2) | (uiHost.changedBoolean(showActions) ? 32 : 16) | (uiHost.changedInstance(onBack) ? 256 : 128) | (uiHost.changedInstance(onEdit) ? 2048 : 1024);
        ScopeUpdate endRestartGroup;
        ConfirmDialogUpdater updater;
        if (uiHost.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            SecureRecord record = (SecureRecord) StateCollectors.collect(item.state, uiHost).getValue();
            // With no record, the restart group is closed at once with an updater whose last
            // argument is 0, and nothing else is emitted on this pass.
            if (record == null) {
                endRestartGroup = uiHost.endRestartGroup();
                if (endRestartGroup != null) {
                    updater = new ConfirmDialogUpdater(item, showActions, onBack, onEdit, i, (byte) 0);
                    endRestartGroup.block = updater;
                    return;
                }
                return;
            }
            Context context = (Context) uiHost.consume(Keys.context);
            // act is null when the context is not a HostActivity, and it is passed on that way to
            // the content and panel lambdas.
            HostActivity act = context instanceof HostActivity ? (HostActivity) context : null;
            Object preferenceStore = uiHost.rememberedValue();
            Sentinel empty = UiHostCompanion.EMPTY;
            // The store is built once from the context seen on the first pass; later passes reuse
            // it.
            if (preferenceStore == empty) {
                preferenceStore = new PreferenceStore(context);
                uiHost.updateRememberedValue(preferenceStore);
            }
            // Read from the store's preferences on every executed pass, with false as the default
            // when the key is absent.
            boolean showPasswords = ((PreferenceStore) preferenceStore).prefs.getBoolean("appearance_show_passwords3", false);
            TopBarScrollState scrollState = ScrollBehaviors.create(AppBarStates.rememberState(uiHost), uiHost);
            // From preferenceStore through navigator, rememberedValue is called with no key, so
            // the slots are told apart only by call order: expanded flag, picker mode, history
            // flag, delete and clear flags, selected item, toggle state, navigator. Reordering
            // them would hand one slot's value to another slot's cast.
            Object requested = uiHost.rememberedValue();
            if (requested == empty) {
                requested = MutableStates.create(Boolean.FALSE);
                uiHost.updateRememberedValue(requested);
            }
            MutableStateHolder expandedState = (MutableStateHolder) requested;
            Object requested2 = uiHost.rememberedValue();
            if (requested2 == empty) {
                requested2 = MutableStates.create(PickerMode.AUTO);
                uiHost.updateRememberedValue(requested2);
            }
            MutableStateHolder pickerMode = (MutableStateHolder) requested2;
            Object requested3 = uiHost.rememberedValue();
            if (requested3 == empty) {
                requested3 = MutableStates.create(Boolean.FALSE);
                uiHost.updateRememberedValue(requested3);
            }
            MutableStateHolder showHistory = (MutableStateHolder) requested3;
            Object requested4 = uiHost.rememberedValue();
            if (requested4 == empty) {
                requested4 = MutableStates.create(Boolean.FALSE);
                uiHost.updateRememberedValue(requested4);
            }
            MutableStateHolder showDeleteDialog = (MutableStateHolder) requested4;
            Object requested5 = uiHost.rememberedValue();
            if (requested5 == empty) {
                requested5 = MutableStates.create(Boolean.FALSE);
                uiHost.updateRememberedValue(requested5);
            }
            MutableStateHolder showClearDialog = (MutableStateHolder) requested5;
            Object requested6 = uiHost.rememberedValue();
            if (requested6 == empty) {
                requested6 = MutableStates.create(null);
                uiHost.updateRememberedValue(requested6);
            }
            MutableStateHolder selectedItem = (MutableStateHolder) requested6;
            Object requested7 = uiHost.rememberedValue();
            if (requested7 == empty) {
                requested7 = new ToggleState();
                uiHost.updateRememberedValue(requested7);
            }
            ToggleState toggleState = (ToggleState) requested7;
            Object requested8 = uiHost.rememberedValue();
            if (requested8 == empty) {
                // rememberNavigator is called only while this slot is empty.
                requested8 = Rememberers.rememberNavigator(uiHost);
                uiHost.updateRememberedValue(requested8);
            }
            Navigator navigator = (Navigator) requested8;
            String addedToWatch = StringResources.stringResource(R.string.toast_added_to_watch, uiHost);
            String removedFromWatch = StringResources.stringResource(R.string.toast_removed_from_watch, uiHost);
            String noHistory = StringResources.stringResource(R.string.toast_no_password_history, uiHost);
            String historyCleared = StringResources.stringResource(R.string.toast_password_history_cleared, uiHost);
            StringResources.stringResource(R.string.title, uiHost);
            String account = StringResources.stringResource(R.string.account, uiHost);
            String username = StringResources.stringResource(R.string.username, uiHost);
            String password = StringResources.stringResource(R.string.password, uiHost);
            String website = StringResources.stringResource(R.string.website, uiHost);
            String notes = StringResources.stringResource(R.string.notes, uiHost);
            String share = StringResources.stringResource(R.string.menu_share, uiHost);
            // The effect block is rebuilt whenever a different record instance arrives, and the
            // record is also passed to Rememberers.effect.
            boolean changed = uiHost.changedInstance(record);
            Object effectBlock = uiHost.rememberedValue();
            if (changed || effectBlock == empty) {
                effectBlock = new EffectBlock(record, pickerMode, null, (byte) 4);
                uiHost.updateRememberedValue(effectBlock);
            }
            Rememberers.effect((BiCallback) effectBlock, uiHost, record);
            // The content and panel lambdas receive the same state holders that the blocks below
            // read. Changes made through those holders decide which sheet or dialog is emitted on
            // a later pass.
            Scaffolds.scaffold(ScrollModifiers.attach(Ripples.DEFAULT, scrollState.connection, null), ComposableLambdas.rememberComposableLambda(743823139, new ItemDetailContent(scrollState, onEdit, record, onBack, act, showActions, context, item, navigator, addedToWatch, showDeleteDialog, toggleState, expandedState, noHistory, account, username, password, website, notes, share, showClearDialog, showHistory), uiHost), null, ComposableLambdas.rememberComposableLambda(-1044046683, new SnackbarSlot(toggleState, (byte) 1), uiHost), null, 0, 0L, 0L, null, ComposableLambdas.rememberComposableLambda(787900974, new ItemDetailPanel(act, record, pickerMode, selectedItem, item, context, account, username, password, website, notes, showPasswords, showActions), uiHost), uiHost, 805309488, 500);
            // Every overlay is wrapped in a replaceable group whose key differs per branch, so the
            // emitted groups record which branch ran.
            if ((Boolean) showHistory.getValue()) {
                uiHost.startReplaceableGroup(1231962292);
                Collection historyEntries = record.sectionList;
                historyEntries.getClass();
                // newest entries first
                List historyItems;
                // Zero or one entry reads the same reversed, so only longer lists are copied into
                // a mutable list and reversed in place: for example, [a, b, c] becomes [c, b, a].
                if (historyEntries.size() <= 1) {
                    historyItems = Lists.toList(historyEntries);
                }
                else {
                    historyItems = Lists.toMutableList(historyEntries);
                    Collections.reverse(historyItems);
                }
                Object onDismiss = uiHost.rememberedValue();
                if (onDismiss == empty) {
                    // The dismiss action is remembered once and holds showHistory.
                    onDismiss = new HistoryDismissAction(showHistory, (byte) 1);
                    uiHost.updateRememberedValue(onDismiss);
                }
                // The sheet content receives the reversed list along with historyCleared,
                // toggleState and showHistory.
                Sheets.modalSheet((Callback) onDismiss, null, null, 0.0f, false, null, 0L, 0L, 0L, null, null, null, ComposableLambdas.rememberComposableLambda(1168561368, new HistoryList(historyItems, context, item, navigator, historyCleared, toggleState, showHistory), uiHost), uiHost, 6);
                uiHost.endGroup(false);
            }
            else {
                uiHost.startReplaceableGroup(1234190851);
                uiHost.endGroup(false);
            }
            if ((Boolean) showDeleteDialog.getValue()) {
                uiHost.startReplaceableGroup(1234251549);
                Object onDismiss = uiHost.rememberedValue();
                if (onDismiss == empty) {
                    // The delete and clear dialogs each remember their own dismiss action, tied to
                    // their own flag.
                    onDismiss = new DismissAction(showDeleteDialog, (byte) 23);
                    uiHost.updateRememberedValue(onDismiss);
                }
                Dialogs.popup((Callback) onDismiss, ComposableLambdas.rememberComposableLambda(1340852841, new DeleteDialog(item, navigator, removedFromWatch, toggleState, showDeleteDialog), uiHost), null, ComposableLambdas.rememberComposableLambda(729583783, new Setter(showDeleteDialog, (byte) 24), uiHost), Icons.DELETE_DIALOG_ICON, null, null, 0L, 0L, 0L, 0L, null, uiHost, 199734, 0, 16340);
                uiHost.endGroup(false);
            }
            else {
                uiHost.startReplaceableGroup(1234995363);
                uiHost.endGroup(false);
            }
            if ((Boolean) showClearDialog.getValue()) {
                uiHost.startReplaceableGroup(1235059967);
                Object onDismiss = uiHost.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new DismissAction(showClearDialog, (byte) 24);
                    uiHost.updateRememberedValue(onDismiss);
                }
                // Unlike the delete dialog, this popup also passes Icons.CLEAR_DIALOG_TITLE.
                Dialogs.popup((Callback) onDismiss, ComposableLambdas.rememberComposableLambda(-1159929110, new ClearDialog(item, context, showClearDialog, (byte) 15), uiHost), null, ComposableLambdas.rememberComposableLambda(-1771198168, new Setter(showClearDialog, (byte) 25), uiHost), Icons.CLEAR_DIALOG_ICON, Icons.CLEAR_DIALOG_TITLE, null, 0L, 0L, 0L, 0L, null, uiHost, 1772598, 0, 16276);
                uiHost.endGroup(false);
            }
            else {
                uiHost.startReplaceableGroup(1235863363);
                uiHost.endGroup(false);
            }
            // A non-null ItemState in selectedItem opens the detail sheet. The value is read again
            // below and null-checked with getClass.
            if ((ItemState) selectedItem.getValue() != null) {
                uiHost.startReplaceableGroup(1235944924);
                ItemState itemState = (ItemState) selectedItem.getValue();
                itemState.getClass();
                Object onDismiss = uiHost.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new DismissAction(selectedItem, (byte) 29);
                    uiHost.updateRememberedValue(onDismiss);
                }
                Sheets.modalSheet((Callback) onDismiss, null, null, 0.0f, false, null, 0L, 0L, 0L, null, null, null, ComposableLambdas.rememberComposableLambda(-480039279, new HistoryDetail(itemState, item, context, (byte) 3), uiHost), uiHost, 6);
                uiHost.endGroup(false);
            }
            else {
                uiHost.startReplaceableGroup(1237273987);
                uiHost.endGroup(false);
            }
        }
        else {
            uiHost.skipToGroupEnd();
        }
        endRestartGroup = uiHost.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Uses a last argument of 1 here, where the null-record exit above uses 0.
        updater = new ConfirmDialogUpdater(item, showActions, onBack, onEdit, i, (byte) 1);
        endRestartGroup.block = updater;
    }

    /**
     * Stores the value as a boxed Boolean, matching the Boolean casts that read these holders in
     * PasswordDetailScreen.
     */
    public static final void setState(MutableStateHolder showHistory, boolean it) {
        showHistory.setValue(Boolean.valueOf(it));
    }

    /**
     * Null-checks defaultStyle and then merges it with a style whose direction value depends on
     * the layout direction: Rtl gives 2, and any other direction gives 1.
     */
    public static final TextStyleBundle adjustForDirection(TextStyleBundle defaultStyle, UiHost uiHost) {
        defaultStyle.getClass();
        int textDirection = uiHost.consume(Local.LAYOUT_DIRECTION) == LayoutDirection.Rtl ? 2 : 1;
        return defaultStyle.merge(new TextStyleBundle(0L, 0L, null, 0L, textDirection, 1, 0L, 16678911));
    }

    /**
     * Applies DefaultStateProvider with Unit. The node setup above calls it between setting the
     * key hash and setting the modifier.
     */
    public static final void provideDefaultState(UiHost uiHost) {
        uiHost.apply(new DefaultStateProvider((byte) 0), Unit.INSTANCE);
    }

    /**
     * Rounds each edge on its own with Math.round, so halves go up: 1.5 becomes 2, -1.5 becomes
     * -1, and NaN becomes 0.
     */
    public static final IntRect roundToIntRect(FloatRect rect) {
        return new IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * While inserting, obj is always stored and applied, and the slot is never read because &&
     * stops before rememberedValue.
     */
    public static final void updateIfChanged(BiCallback sourceType, UiHost uiHost, Object obj) {
        // nothing to apply when the node already exists and the value is unchanged
        if (!uiHost.inserting && NullChecks.equal(uiHost.rememberedValue(), obj)) {
            return;
        }
        // Storing before applying means the next pass compares against this value.
        uiHost.updateRememberedValue(obj);
        uiHost.apply(sourceType, obj);
    }
}
