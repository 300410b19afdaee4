/*
 * Draws one surface-styled box. The modifier chain adds alignment, a colour derived from
 * durationMillis and elevation, scrollState and flingBehavior, then a clickable ripple driven by
 * content. The result is emitted as a box node whose children come from background. The composer
 * and the change flags arrive as the two invoke arguments. All fields are final, so repeated calls
 * rebuild the same chain from the same inputs.
 */
package unnamed;

public final class StyledBoxContent implements Function2 {
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final long durationMillis;
    public final float elevation;
    public final FlingBehavior flingBehavior;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final boolean selected;
    public final Callback content;
    public final ItemSource background;

    public StyledBoxContent(
            Modifier modifier, ScrollState scrollState, long durationMillis,
            float elevation, FlingBehavior flingBehavior, boolean enabled,
            InteractionSource interactionSource, boolean selected, Callback content,
            ItemSource background
    ) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.durationMillis = durationMillis;
        this.elevation = elevation;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.selected = selected;
        this.content = content;
        this.background = background;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        UiHost composer = (UiHost) o;
        int changed = ((Number) o2).intValue();
        // When shouldExecute declines, skipToGroupEnd keeps the earlier output and no modifiers
        // are rebuilt.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Theme theme = Typography.DEFAULT;
            Alignment alignment = Alignment.INSTANCE;
            Modifier modifier2 = modifier.then(alignment);
            // Layout2.elevatedColor derives the surface colour from durationMillis and elevation.
            // surfaceModifier then combines it with scrollState, flingBehavior and the
            // density-converted value.
            long j = Layout2.elevatedColor(durationMillis, elevation, composer);
            float f = ((Density) composer.consume(Local.DENSITY)).toPx(0.0F);
            Modifier modifier3 = Layout2.surfaceModifier(modifier2, scrollState, j, flingBehavior, f);
            SpringSpec springSpec = Defaults.ripple(false, 0.0F, 7);
            boolean selected = this.selected;
            Callback callback = this.content;
            // enabled, interactionSource, selected and the content callback go to clickable. The
            // ripple comes from Defaults.ripple on every run.
            Modifier modifier4 = Surface.wrap(ClickableModifiers.clickable(modifier3, enabled, interactionSource, springSpec, selected, null, callback));
            Measure2 maxIntrinsicWidthMeasureBlock = BoxLayout.measurePolicy(Alignments.surfaceAlignment, true);
            int keyHash = Index.currentKeyHash(composer);
            LocalMap locals = composer.currentLocalMap();
            Modifier modifier5 = ModifierMaterializer.materialize(composer, modifier4);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, maxIntrinsicWidthMeasureBlock);

            NodeUpdater.update(NodeSetters.setLocalMap, composer, locals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written on first insertion, or when the remembered value differs
            // from it; otherwise the node is left as is.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            NodeUpdater.update(NodeSetters.setModifier, composer, modifier5);
            // The box content from background is rendered only after the node's policy, locals,
            // key hash and modifier are set.
            ComposeHelpers.renderContent(0, this.background, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
