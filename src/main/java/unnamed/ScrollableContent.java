/*
 * A composable content lambda that emits one layout node around the captured content block. It
 * aligns the captured modifier to center-start and makes it scrollable with a fling computed from
 * the start offset and distance. It then adds a pointer-handling surface with a spring timing.
 * Finally it creates or reuses the node, updates its measure policy, locals, key hash and
 * modifier, and emits the block. All captured values are final and fixed at construction.
 */
package unnamed;

public final class ScrollableContent implements Function2 {
    public final Modifier $modifier;
    public final ScrollState $scrollState;
    public final float $startDistance;
    public final long $startOffset;
    public final FlingBehavior $flingBehavior;
    public final DataSource $interactionSource;
    public final boolean $color;
    public final Callback $target;
    public final float $value;
    public final ItemSource $block;

    public ScrollableContent(Modifier modifier, ScrollState scrollState, long j, float f, FlingBehavior flingBehavior, DataSource dataSource, boolean z, Callback callback, float f2, ItemSource itemSource) {
        this.$modifier = modifier;
        this.$scrollState = scrollState;
        this.$startOffset = j;
        this.$startDistance = f;
        this.$flingBehavior = flingBehavior;
        this.$interactionSource = dataSource;
        this.$color = z;
        this.$target = callback;
        this.$value = f2;
        this.$block = itemSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost uiHost = (UiHost) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument packs change bits. Its lowest bit, and whether its low two bits
        // differ from 2, go to shouldEmit, and a false result skips the whole group.
        if (uiHost.shouldEmit(intValue & 1, (intValue & 3) != 2)) {
            Theme theme = Typography.defaultTheme;
            Modifier modifierAlign = this.$modifier.align(Alignment.CENTER_START);
            ScrollState scrollState = this.$scrollState;
            long jComputeFling = Layout2.computeFling(this.$startOffset, this.$startDistance, uiHost);
            Object density = uiHost.consume(Local.LocalDensity);
            float f = this.$value;
            // Converts the captured value to pixels using the density consumed from the host.
            float px = ((RowSource) density).toPx(f);
            Modifier modifierScrollable = Layout2.scrollable(modifierAlign, scrollState, jComputeFling, this.$flingBehavior, px);
            TimingState timingStateSpring = Defaults.spring(false, 0.0f, 7);
            Callback callback = this.$target;
            Modifier modifierCreateSurface = PhotoIcons.withPointerHandler(RoomRunner.makeModifier(modifierScrollable, this.$interactionSource, timingStateSpring, this.$color, null, callback, 24));
            Measure2 measure2 = Text.createMeasure(CornerSize.DEFAULT, true);
            int iCompositeKeyHash = Index.compositeKeyHash(uiHost);
            Context2 compositionLocalMap = uiHost.getCompositionLocalMap();
            Modifier modifierWithComposedScope = PublicIconKt.withComposedScope(uiHost, modifierCreateSurface);
            ItemBinder.COMPANION.getClass();
            uiHost.startReusableNode();
            // A new node is created while inserting, otherwise the existing one is reused. This
            // must come after startReusableNode and before any property update.
            if (uiHost.inserting) {
                uiHost.createNode(Companion.Constructor);
            } else {
                uiHost.useNode();
            }
            ComposablesKt.updateIfChanged(Key.SetMeasurePolicy, uiHost, measure2);
            ComposablesKt.updateIfChanged(Key.SetDensity, uiHost, compositionLocalMap);
            Factory2 factory2 = Key.SetBlock;
            // The key hash is written only when inserting or when the stored slot differs from it.
            if (uiHost.inserting || !NullChecks.areEqual(uiHost.getNextSlot(), Integer.valueOf(iCompositeKeyHash))) {
                NodeUpdates.setCompositeKeyHash(iCompositeKeyHash, uiHost, iCompositeKeyHash, factory2);
            }
            ComposablesKt.updateIfChanged(Key.SetModifier, uiHost, modifierWithComposedScope);
            // Emits the captured block as the content of the node just set up.
            NodeUpdates.emitContent(0, this.$block, uiHost, true);
        } else {
            uiHost.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
