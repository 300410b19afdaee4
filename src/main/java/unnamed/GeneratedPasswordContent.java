/*
 * Emits one reusable layout node for a text field, then draws a placeholder and, in some focus
 * states, a cursor after that node. Each call reads the twelve values captured at construction.
 * The host passes a change mask, and that mask decides whether the body runs or the previous
 * output is kept. The measure policy is a TextFieldContent rebuilt from the captured field state,
 * layout state, keyboard settings, colors, style, shape, decoration and line limit. The node's
 * setters are applied in a fixed order between startReusableNode and endReplaceableGroup.
 */
package unnamed;

/**
 * Captured values are final and are only read inside invoke, so one instance always renders the
 * same inputs.
 */
public final class GeneratedPasswordContent implements Action2 {
    public final TextLayoutState $textLayoutState;

    public final TextFieldState $textFieldState;

    public final boolean $enabled;

    public final boolean $readOnly;

    public final KeyboardSettings $keyboardOptions;

    public final ScopeProvider $keyboardActions;

    public final Action1 $interactionSource;

    public final FieldColors $fieldColors;

    public final FieldStyle $styleType;

    public final RowSource $shape;

    public final DecorationBoxHolder $decorationBox;

    public final int $maxLines;

    public GeneratedPasswordContent(TextLayoutState textLayoutState, TextFieldState textFieldState, boolean enabled, boolean readOnly, KeyboardSettings keyboardOptions, ScopeProvider keyboardActions, Action1 interactionSource, FieldColors fieldColors, FieldStyle styleType, RowSource shape, DecorationBoxHolder decorationBox, int maxLines) {
        this.$textLayoutState = textLayoutState;
        this.$textFieldState = textFieldState;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$interactionSource = interactionSource;
        this.$fieldColors = fieldColors;
        this.$styleType = styleType;
        this.$shape = shape;
        this.$decorationBox = decorationBox;
        this.$maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost uiHost = (UiHost) obj;
        int changed = (Integer) obj2;
        // The second argument is false only when the low two bits of changed equal 2. The body
        // runs when shouldSkip returns true; otherwise skipToGroupEnd keeps what was emitted last
        // time.
        if (uiHost.shouldSkip(changed & 1, (changed & 3) != 2)) {
            TextFieldContent textFieldContent = new TextFieldContent(this.$textFieldState, this.$textLayoutState, this.$keyboardOptions, this.$keyboardActions, this.$interactionSource, this.$fieldColors, this.$styleType, this.$shape, this.$decorationBox, this.$maxLines);
            // The node key is derived from the host's current long key, folded to an int by
            // Long.hashCode.
            int key = Long.hashCode(uiHost.currentKey);
            LocalValues localMap = uiHost.localMap();
            UiModifier modifier = Modifiers.materialize(uiHost, EmptyModifier.INSTANCE);
            NodeFactories.INSTANCE.getClass();
            // While the host is inserting, a fresh node is created from ItemBinder.CONSTRUCTOR; on
            // later passes the existing node at this position is reused.
            uiHost.startReusableNode();
            if (uiHost.inserting) {
                uiHost.createNode(ItemBinder.CONSTRUCTOR);
            } else {
                uiHost.useNode();
            }
            // Each setter is applied only if its value differs from what the node already holds,
            // so recomposition with equal inputs leaves the node untouched.
            NodeUpdater.updateIfChanged(NodeSetters.SET_MEASURE_POLICY, uiHost, textFieldContent);
            NodeUpdater.updateIfChanged(NodeSetters.SET_LOCAL_MAP, uiHost, localMap);
            Integer boxedKey = key;
            NodeUpdater.updateIfChanged(NodeSetters.SET_KEY, uiHost, boxedKey);
            NodeUpdater.provideDefaultState(uiHost);
            NodeUpdater.updateIfChanged(NodeSetters.SET_MODIFIER, uiHost, modifier);
            // Closes the node group before drawing, so the placeholder and cursor come after the
            // node rather than inside it.
            uiHost.endReplaceableGroup(true);
            TextFieldState textFieldState = this.$textFieldState;
            TextLayoutState textLayoutState = this.$textLayoutState;
            boolean z = this.$enabled;
            // The placeholder flag is true only when the focus state is not None, a password item
            // exists, that item is editable and the field is enabled. For example, a disabled
            // field gives false even with an editable item.
            boolean z2 = textFieldState.getState() != FocusState.None && textFieldState.getPasswordItem() != null ? (textFieldState.getPasswordItem().isEditable() && z) : false;
            TextFieldHelpers.drawPlaceholder(textLayoutState, z2, uiHost, 0);
            // The cursor is drawn only in the Cursor focus state on an enabled, writable field.
            // The empty group in the other branch uses a different key, so switching between the
            // two cases replaces the group instead of misaligning later slots.
            if (textFieldState.getState() == FocusState.Cursor && !this.$readOnly && z) {
                uiHost.startReplaceableGroup(-713510518);
                TextFieldHelpers.drawCursor(textLayoutState, uiHost, 0);
                uiHost.endReplaceableGroup(false);
            } else {
                uiHost.startReplaceableGroup(-713433638);
                uiHost.endReplaceableGroup(false);
            }
        } else {
            uiHost.skipToGroupEnd();
        }
        // The lambda yields the unit value; its output is what it emits into the host.
        return UnitValue.INSTANCE;
    }
}
