/*
 * Builds a drawer column as a three-argument composable body: it opens one layout node, sets its
 * measure policy, locals, key hash and modifier, then emits rows through DrawerItems.item until a
 * final endGroup(true) closes the node. value is the current selection, compared with each filter
 * singleton to mark a row selected. Each row's click action is kept in the composer's slot and
 * rebuilt only when owner, or for tag rows the item, changes. Optional rows sit inside replaceable
 * groups with separate keys for the shown and hidden cases, so the group sequence keeps its shape
 * across recompositions.
 */
package unnamed;

import java.util.List;

/**
 * The navigation drawer's sheet: title, All, weak/duplicates/expiring (counts > 0), labels, Edit labels, favourites,
 * recent, Settings, Upgrade (not when premium). Rows are selected by the filter object, label rows by CustomField.rowId.
 */
public final class DialogLayoutContent implements Function3 {

    /**
     * Stores the arguments unchanged; items must hold only CustomField elements because invoke
     * casts each one, and each of the three counts shows its row only when above zero.
     */
    public DialogLayoutContent(Object value, Action2 owner, int firstCount,
                               int secondCount, int thirdCount, List items,
                               Callback onCancel, Callback onConfirm, boolean showDivider,
                               Callback onDismiss, int titleRes, int subtitleRes, int iconRes) {
        this.value = value;
        this.owner = owner;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.thirdCount = thirdCount;
        this.items = items;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.showDivider = showDivider;
        this.onDismiss = onDismiss;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
    }

    /**
     * When shouldRun returns false the whole body is skipped and only skipToGroupEnd runs. Both paths return nf4.a.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object i) {
        // getClass() on a null scope throws NullPointerException before any composition work.
        scope.getClass();
        CornerSize columnScopeInstance = (CornerSize) scope;
        UiHost composerImpl = (UiHost) composer;
        int changed = (Integer) i;
        // The second argument is true unless the 17 mask leaves exactly 16: changed = 16 gives 16
        // & 17 = 16 and false, while changed = 0 or 17 gives 0 or 17 and true; bit 0 of changed is
        // the first argument.
        if (composerImpl.shouldRun(changed & 1, (changed & 17) != 16)) {
            // Wraps the empty modifier in vertical scrolling, with its scroll state remembered in
            // the composer.
            Modifier modifierVar = ScrollModifiers.verticalScroll(EmptyModifier.INSTANCE,
                    ScrollModifiers.rememberScrollState(composerImpl));
            ColumnMeasurePolicy contentProvider = ColumnLayout.measurePolicy(Alignments.verticalTop, Alignments.columnAlignment,
                    composerImpl, 0);
            // Long.hashCode folds the 64-bit compoundKey into an int by XOR-ing its halves, e.g. compoundKey =
            // 0x1_0000_0002 gives 1 ^ 2 = 3.
            int sp = Long.hashCode(composerImpl.compoundKey);
            Context2 locals = composerImpl.currentLocals();
            Modifier modifierVar2 = ModifierMaterializer.materialize(composerImpl, modifierVar);
            UiNodes.DEFAULT.getClass();
            // Opens the layout node: a new node is created while the composer is inserting,
            // otherwise the existing one is reused; it stays open until the endGroup(true) at the
            // end of the body.
            composerImpl.beginNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ItemBinder.NODE_CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            // These updates configure the node just created or reused, before any child row is
            // emitted into it.
            NodeUpdates.set(Key.setMeasurePolicy, composerImpl, contentProvider);
            NodeUpdates.set(Key.setResolvedCompositionLocals, composerImpl, locals);
            NodeUpdates.set(Key.setCompositeKeyHash, composerImpl, Integer.valueOf(sp));
            NodeUpdates.applyKeyHash(composerImpl);
            NodeUpdates.set(Key.setModifier, composerImpl, modifierVar2);
            PasswordListScreens.appTitle(0, composerImpl);
            Spacers.divider(null, 0.0f, 0L, composerImpl, 0, 7);
            // Each filter row is marked selected when this value equals that row's filter
            // singleton under Objects2.areEqual.
            Object selection = value;
            boolean selected = Objects2.areEqual(selection, AllItemsFilter.INSTANCE);
            ItemSource titleContent = ComposableLambdas.create(1073751979, new FilterLabel(titleRes, (byte) 0), composerImpl);
            // The adapter is rebuilt only when f(owner) reports a change or the slot still holds
            // the EmptyMarker.EMPTY sentinel. Otherwise the stored one is reused, so the row keeps the
            // same Callback across passes.
            boolean changedInstance = composerImpl.f(owner);
            Object nextSlotInSlot = composerImpl.K();
            if (changedInstance || nextSlotInSlot == EmptyMarker.EMPTY) {
                Action2 actionVar2 = owner;
                // Each filter row caches its own StateResetAction over owner with a distinct byte:
                // 6 for All, 7, 8 and 9 for the counted rows, 4 for favourites and 5 for recent.
                nextSlotInSlot = new StateResetAction(actionVar2, (byte) 6);
                composerImpl.g0(nextSlotInSlot);
            }
            DrawerItems.item(titleContent, selected, (Callback) nextSlotInSlot, null, ComposeViewUtilsKt.descriptorNine, null, null, composerImpl, 24582);
            // The row is shown only for a positive count; zero or a negative count still opens and
            // closes an empty group under a different key, so the group sequence has the same
            // shape on every pass.
            int count = firstCount;
            if (count > 0) {
                composerImpl.startReplaceableGroup(-1513992565);
                boolean firstSelected = Objects2.areEqual(selection, WeakPasswordsFilter.INSTANCE);
                ItemSource firstContent = ComposableLambdas.create(-84910416, new FilterLabel(count, (byte) 3), composerImpl);
                boolean changedInstance2 = composerImpl.f(owner);
                Object nextSlotInSlot2 = composerImpl.K();
                if (changedInstance2 || nextSlotInSlot2 == EmptyMarker.EMPTY) {
                    Action2 actionVar3 = owner;
                    nextSlotInSlot2 = new StateResetAction(actionVar3, (byte) 7);
                    composerImpl.g0(nextSlotInSlot2);
                }
                DrawerItems.item(firstContent, firstSelected, (Callback) nextSlotInSlot2, null, ComposeViewUtilsKt.descriptorTen, null, null, composerImpl, 24582);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1513124782);
                composerImpl.endGroup(false);
            }
            // Same pattern as the first count: the row appears only for a positive value, with
            // DuplicatePasswordsFilter deciding selection.
            int secondValue = secondCount;
            if (secondValue > 0) {
                composerImpl.startReplaceableGroup(-1513061449);
                boolean secondSelected = Objects2.areEqual(selection, DuplicatePasswordsFilter.INSTANCE);
                ItemSource secondContent = ComposableLambdas.create(-600950247, new FilterLabel(secondValue, (byte) 4), composerImpl);
                boolean changedInstance3 = composerImpl.f(owner);
                Object nextSlotInSlot3 = composerImpl.K();
                if (changedInstance3 || nextSlotInSlot3 == EmptyMarker.EMPTY) {
                    Action2 actionVar4 = owner;
                    nextSlotInSlot3 = new StateResetAction(actionVar4, (byte) 8);
                    composerImpl.g0(nextSlotInSlot3);
                }
                DrawerItems.item(secondContent, secondSelected, (Callback) nextSlotInSlot3, null, ComposeViewUtilsKt.descriptorEleven, null, null, composerImpl, 24582);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1512174446);
                composerImpl.endGroup(false);
            }
            // Same pattern again, with ExpiryFilter deciding selection.
            int thirdValue = thirdCount;
            if (thirdValue > 0) {
                composerImpl.startReplaceableGroup(-1512111640);
                boolean thirdSelected = Objects2.areEqual(selection, ExpiryFilter.INSTANCE);
                ItemSource thirdContent = ComposableLambdas.create(-1072947656, new FilterLabel(thirdValue, (byte) 5), composerImpl);
                boolean changedInstance3 = composerImpl.f(owner);
                Object nextSlotInSlot3 = composerImpl.K();
                if (changedInstance3 || nextSlotInSlot3 == EmptyMarker.EMPTY) {
                    Action2 actionVar = owner;
                    nextSlotInSlot3 = new StateResetAction(actionVar, (byte) 9);
                    composerImpl.g0(nextSlotInSlot3);
                }
                DrawerItems.item(thirdContent, thirdSelected, (Callback) nextSlotInSlot3, null, ComposeViewUtilsKt.descriptorTwelve, null, null, composerImpl, 24582);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1511210222);
                composerImpl.endGroup(false);
            }
            Spacers.divider(null, 0.0f, 0L, composerImpl, 0, 7);
            // One group with a fixed key wraps all tag rows, whatever the list length.
            composerImpl.startReplaceableGroup(921085278);
            // Every element is cast to CustomField, so a non-CustomField element throws ClassCastException. An
            // empty list adds no rows, but the group is still closed after the loop.
            for (CustomField item : (List<CustomField>) items) {
                CustomField passwordTag = selection instanceof CustomField ? (CustomField) selection : null;
                // Tags match by their rowId fields compared with ==, not by the CustomField objects
                // themselves. A selection that is not a CustomField selects no tag row.
                boolean isSelected = passwordTag != null && passwordTag.rowId == item.rowId;
                ItemSource itemContent = ComposableLambdas.create(-280151423, new ItemLambda(item, (byte) 0), composerImpl);
                // A single | rather than || makes both f(owner) and changed(item) run on every pass.
                boolean changed2 = composerImpl.f(owner) | composerImpl.changed(item);
                Object nextSlotInSlot4 = composerImpl.K();
                if (changed2 || nextSlotInSlot4 == EmptyMarker.EMPTY) {
                    // The callback captures this item, so each tag row dispatches its own CustomField.
                    nextSlotInSlot4 = new DispatchTask(owner, item, (byte) 11);
                    composerImpl.g0(nextSlotInSlot4);
                }
                DrawerItems.item(itemContent, isSelected, (Callback) nextSlotInSlot4, null, ComposeViewUtilsKt.descriptorThirteen, null, null, composerImpl, 24582);
            }
            composerImpl.endGroup(false);
            // Rows with fixed content are never selected and take the passed callback directly, so
            // they read and write no slot.
            DrawerItems.item(ComposeViewUtilsKt.descriptorFourteen, false, onCancel, null, ComposeViewUtilsKt.descriptorFifteen, null, null, composerImpl, 24630);
            Spacers.divider(null, 0.0f, 0L, composerImpl, 0, 7);
            boolean subtitleSelected = Objects2.areEqual(selection, FavoritesFilter.INSTANCE);
            ItemSource subtitleContent = ComposableLambdas.create(5084275, new FilterLabel(subtitleRes, (byte) 1), composerImpl);
            boolean changed4 = composerImpl.f(owner);
            Object nextSlotInSlot5 = composerImpl.K();
            if (changed4 || nextSlotInSlot5 == EmptyMarker.EMPTY) {
                Action2 actionVar5 = owner;
                nextSlotInSlot5 = new StateResetAction(actionVar5, (byte) 4);
                composerImpl.g0(nextSlotInSlot5);
            }
            DrawerItems.item(subtitleContent, subtitleSelected, (Callback) nextSlotInSlot5, null, ComposeViewUtilsKt.descriptorSixteen, null, null, composerImpl, 24582);
            boolean iconSelected = Objects2.areEqual(selection, RecentFilter.INSTANCE);
            ItemSource iconContent = ComposableLambdas.create(-466913134, new FilterLabel(iconRes, (byte) 2), composerImpl);
            boolean changed5 = composerImpl.f(owner);
            Object nextSlotInSlot6 = composerImpl.K();
            if (changed5 || nextSlotInSlot6 == EmptyMarker.EMPTY) {
                Action2 actionVar6 = owner;
                nextSlotInSlot6 = new StateResetAction(actionVar6, (byte) 5);
                composerImpl.g0(nextSlotInSlot6);
            }
            DrawerItems.item(iconContent, iconSelected, (Callback) nextSlotInSlot6, null, ComposeViewUtilsKt.descriptorSeventeen, null, null, composerImpl, 24582);
            Spacers.divider(null, 0.0f, 0L, composerImpl, 0, 7);
            DrawerItems.item(ComposeViewUtilsKt.descriptorEighteen, false, onConfirm, null, ComposeViewUtilsKt.descriptorNineteen, null, null, composerImpl, 24630);
            // true leaves an empty group; false adds one more fixed row wired to onDismiss; each
            // case uses its own key.
            if (showDivider) {
                composerImpl.startReplaceableGroup(-1507305710);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1507620918);
                DrawerItems.item(ComposeViewUtilsKt.descriptorTwenty, false, onDismiss, null, ComposeViewUtilsKt.descriptorTwentyOne, null, null, composerImpl, 24630);
                composerImpl.endGroup(false);
            }
            // Closes the node opened by beginNode, and must come after every child row.
            composerImpl.endGroup(true);
        } else {
            // skipToGroupEnd moves past this group without emitting any rows.
            composerImpl.skipToGroupEnd();
        }
        return nf4.a;
    }

    /**
     * Current selection, compared with the filter singletons and, when it is a CustomField,
     * matched by rowId against the tag rows.
     */
    public final Object value;
    /**
     * Captured by every cached row action; a change reported by f(owner) rebuilds them all.
     */
    public final Action2 owner;
    /**
     * Counts for the three optional filter rows, each shown only when positive and passed to its
     * FilterLabel.
     */
    public final int firstCount;
    public final int secondCount;
    public final int thirdCount;
    /**
     * Tag rows in list order; each element must be a CustomField.
     */
    public final List items;
    public final Callback onCancel;
    public final Callback onConfirm;
    /**
     * When true the onDismiss row is left out.
     */
    public final boolean showDivider;
    public final Callback onDismiss;
    /**
     * Passed to the FilterLabel of the All, favourites and recent rows respectively.
     */
    public final int titleRes;
    public final int subtitleRes;
    public final int iconRes;
}
