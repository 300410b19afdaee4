/*
 * Draws a pressable surface as one layout node whose children come from the given content. It
 * resolves a colour from offset and elevation and converts the border width to pixels with the
 * current density. It then chains the pressable, focusable and pointer-input modifiers before
 * emitting the node. Node setup follows a fixed order: start a reusable node, create or reuse it,
 * apply the measure policy, composition locals, key hash and modifier, then emit the content.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PressableSurfaceContent implements Function2 {
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final long offset;
    public final float elevation;
    public final FlingBehavior shape;
    public final float borderWidth;
    public final ItemSource content;

    public PressableSurfaceContent(Modifier modifier, ScrollState scrollState, long offset, float elevation, FlingBehavior shape, float borderWidth, ItemSource content) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.offset = offset;
        this.elevation = elevation;
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        boolean shouldExecute = composer.shouldExecute(changed & 1, (changed & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            long color = SurfaceLayout.resolve(this.offset, this.elevation, composer);
            Object density = composer.consume(Local.density);
            float width = this.borderWidth;
            float widthPx = ((Density) density).toPx(width);
            Modifier surfaceModifier = SurfaceLayout.pressableModifier(this.modifier, this.scrollState, color, this.shape, widthPx);
            Object focusAction = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            // This slot is only checked for being empty, so the action is created on first
            // composition and then reused whatever the fields hold.
            if (focusAction == empty) {
                focusAction = new TaggedAction((byte) 24);
                composer.updateRememberedValue(focusAction);
            }
            Modifier focusModifier = FocusModifiers.focusable(surfaceModifier, false, (Action2) focusAction);
            Object pointerHandler = composer.rememberedValue();
            // The same rule applies here: the shared PointerHandlers.instance is stored once and
            // read back afterwards.
            if (pointerHandler == empty) {
                pointerHandler = PointerHandlers.instance;
                composer.updateRememberedValue(pointerHandler);
            }
            // Passing Unit as the key keeps the key constant across recompositions.
            Modifier pointerModifier = PointerInputModifiers.pointerInput(focusModifier, unit, (PointerInputEventHandler) pointerHandler);
            MeasurePolicy measurePolicy = Text.boxMeasurePolicy(CornerSize.defaultCorner, true);
            int keyHash = Index.compositeKeyHash(composer);
            Context2 localScope = composer.currentCompositionLocalScope();
            Modifier composedModifier = PublicIconKt.withComposedScope(composer, pointerModifier);
            composer.startReusableNode();
            // While inserting, a new node is built with the node constructor. Otherwise the
            // existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.constructor);
            } else {
                composer.useNode();
            }
            ComposablesKt.updateIfChanged(NodeSetters.SetMeasurePolicy, composer, measurePolicy);
            ComposablesKt.updateIfChanged(NodeSetters.SetResolvedCompositionLocals, composer, localScope);
            Factory setKeyHash = NodeSetters.SetCompositeKeyHash;
            // The key hash is written when the node is new or when the stored value differs from
            // the current hash, so unchanged recompositions skip the write.
            if (composer.inserting || !Intrinsics.equal(composer.rememberedValue(), keyHash)) {
                Apply.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposablesKt.updateIfChanged(NodeSetters.SetModifier, composer, composedModifier);
            // Children are emitted last, after every setter has been applied to the node.
            Apply.applyContent(0, this.content, composer, true);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
