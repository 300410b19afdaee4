package unnamed;

import java.util.List;

/**
 * Dialog body listing options as rows. Each row is marked selected by comparing value with a fixed
 * option object, or, for tag rows, by comparing Tag.U.
 */
public final class DialogLayoutContent implements sk1 {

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
     * When N returns false the whole body is skipped and only Q runs. Both paths return nf4.a.
     */
    @Override
    public final Object e(Object scope, Object composer, Object i) {
        scope.getClass();
        ComposeScope columnScopeInstance = (ComposeScope) scope;
        UiHost composerImpl = (UiHost) composer;
        int changed = (Integer) i;
        if (composerImpl.N(changed & 1, (changed & 17) != 16)) {
            cj2 modifierVar = ModifierHelpers.g(ModifierFactories.U,
                    ModifierHelpers.f(composerImpl));
            ContentProvider contentProvider = ContentLocals.a(Scopes.c, l41.h0,
                    composerImpl, 0);
            // Long.hashCode folds the 64-bit T into an int by XOR-ing its halves, e.g. T =
            // 0x1_0000_0002 gives 1 ^ 2 = 3.
            int sp = Long.hashCode(composerImpl.T);
            Context2 locals = composerImpl.l();
            cj2 modifierVar2 = Scope.d(composerImpl, modifierVar);
            zh0.i.getClass();
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(ItemBinder.M0);
            } else {
                composerImpl.j0();
            }
            hr5.m(Key.c0, composerImpl, contentProvider);
            hr5.m(Key.b0, composerImpl, locals);
            hr5.m(Key.d0, composerImpl, Integer.valueOf(sp));
            hr5.k(composerImpl);
            hr5.m(Key.a0, composerImpl, modifierVar2);
            PasswordListScreens.b(0, composerImpl);
            Spacers.a(null, 0.0f, 0L, composerImpl, 0, 7);
            Object selection = value;
            boolean selected = Objects2.b(selection, Alignments.c);
            ComposeBlock titleContent = ComposableLambdas.c(1073751979, new ContentLambda(titleRes, (byte) 0), composerImpl);
            // The adapter is rebuilt only when f(owner) reports a change or the slot still holds
            // the Composer2.a sentinel. Otherwise the stored one is reused, so the row keeps the
            // same Callback across passes.
            boolean changedInstance = composerImpl.f(owner);
            Object nextSlotInSlot = composerImpl.K();
            if (changedInstance || nextSlotInSlot == Composer2.a) {
                Action2 actionVar2 = owner;
                // Each row's adapter uses its own byte (6, 7, 8, 9, 4, 5). Swapping them sends a
                // click to another row's action.
                nextSlotInSlot = new ActionAdapter(actionVar2, (byte) 6);
                composerImpl.g0(nextSlotInSlot);
            }
            ItemAction.d(titleContent, selected, (Callback) nextSlotInSlot, null, ComposeViewUtilsKt.i, null, null, composerImpl, 24582);
            int count = firstCount;
            // The row appears only for a positive count; zero or negative hides it. Both branches
            // open a group with W and close it with p(false), and the distinct keys keep the two
            // branches apart.
            if (count > 0) {
                composerImpl.W(-1513992565);
                boolean firstSelected = Objects2.b(selection, TextStyles.c);
                ComposeBlock firstContent = ComposableLambdas.c(-84910416, new ContentLambda(count, (byte) 3), composerImpl);
                boolean changedInstance2 = composerImpl.f(owner);
                Object nextSlotInSlot2 = composerImpl.K();
                if (changedInstance2 || nextSlotInSlot2 == Composer2.a) {
                    Action2 actionVar3 = owner;
                    nextSlotInSlot2 = new ActionAdapter(actionVar3, (byte) 7);
                    composerImpl.g0(nextSlotInSlot2);
                }
                ItemAction.d(firstContent, firstSelected, (Callback) nextSlotInSlot2, null, ComposeViewUtilsKt.j, null, null, composerImpl, 24582);
                composerImpl.p(false);
            } else {
                composerImpl.W(-1513124782);
                composerImpl.p(false);
            }
            int secondValue = secondCount;
            if (secondValue > 0) {
                composerImpl.W(-1513061449);
                boolean secondSelected = Objects2.b(selection, SecondCountOption.c);
                ComposeBlock secondContent = ComposableLambdas.c(-600950247, new ContentLambda(secondValue, (byte) 4), composerImpl);
                boolean changedInstance3 = composerImpl.f(owner);
                Object nextSlotInSlot3 = composerImpl.K();
                if (changedInstance3 || nextSlotInSlot3 == Composer2.a) {
                    Action2 actionVar4 = owner;
                    nextSlotInSlot3 = new ActionAdapter(actionVar4, (byte) 8);
                    composerImpl.g0(nextSlotInSlot3);
                }
                ItemAction.d(secondContent, secondSelected, (Callback) nextSlotInSlot3, null, ComposeViewUtilsKt.k, null, null, composerImpl, 24582);
                composerImpl.p(false);
            } else {
                composerImpl.W(-1512174446);
                composerImpl.p(false);
            }
            int thirdValue = thirdCount;
            if (thirdValue > 0) {
                composerImpl.W(-1512111640);
                boolean thirdSelected = Objects2.b(selection, ThirdCountOption.c);
                ComposeBlock thirdContent = ComposableLambdas.c(-1072947656, new ContentLambda(thirdValue, (byte) 5), composerImpl);
                boolean changedInstance3 = composerImpl.f(owner);
                Object nextSlotInSlot3 = composerImpl.K();
                if (changedInstance3 || nextSlotInSlot3 == Composer2.a) {
                    Action2 actionVar = owner;
                    nextSlotInSlot3 = new ActionAdapter(actionVar, (byte) 9);
                    composerImpl.g0(nextSlotInSlot3);
                }
                ItemAction.d(thirdContent, thirdSelected, (Callback) nextSlotInSlot3, null, ComposeViewUtilsKt.l, null, null, composerImpl, 24582);
                composerImpl.p(false);
            } else {
                composerImpl.W(-1511210222);
                composerImpl.p(false);
            }
            Spacers.a(null, 0.0f, 0L, composerImpl, 0, 7);
            composerImpl.W(921085278);
            // Every element is cast to Tag, so a non-Tag element throws ClassCastException. An
            // empty list adds no rows, but the group is still closed after the loop.
            for (Tag item : (List<Tag>) items) {
                Tag passwordTag = selection instanceof Tag ? (Tag) selection : null;
                // Tags match by their U fields compared with ==, not by the Tag objects
                // themselves. A selection that is not a Tag selects no tag row.
                boolean isSelected = passwordTag != null && passwordTag.U == item.U;
                ComposeBlock itemContent = ComposableLambdas.c(-280151423, new ItemLambda(item, (byte) 0), composerImpl);
                // A single | rather than || makes both f(owner) and h(item) run on every pass.
                boolean changed2 = composerImpl.f(owner) | composerImpl.h(item);
                Object nextSlotInSlot4 = composerImpl.K();
                if (changed2 || nextSlotInSlot4 == Composer2.a) {
                    // The callback captures this item, so each tag row dispatches its own Tag.
                    nextSlotInSlot4 = new DispatchTask(owner, item, (byte) 11);
                    composerImpl.g0(nextSlotInSlot4);
                }
                ItemAction.d(itemContent, isSelected, (Callback) nextSlotInSlot4, null, ComposeViewUtilsKt.m, null, null, composerImpl, 24582);
            }
            composerImpl.p(false);
            // Cancel, confirm and dismiss rows are never shown selected and take their callbacks
            // straight from the fields, without slot caching.
            ItemAction.d(ComposeViewUtilsKt.n, false, onCancel, null, ComposeViewUtilsKt.o, null, null, composerImpl, 24630);
            Spacers.a(null, 0.0f, 0L, composerImpl, 0, 7);
            boolean subtitleSelected = Objects2.b(selection, SubtitleOption.c);
            ComposeBlock subtitleContent = ComposableLambdas.c(5084275, new ContentLambda(subtitleRes, (byte) 1), composerImpl);
            boolean changed4 = composerImpl.f(owner);
            Object nextSlotInSlot5 = composerImpl.K();
            if (changed4 || nextSlotInSlot5 == Composer2.a) {
                Action2 actionVar5 = owner;
                nextSlotInSlot5 = new ActionAdapter(actionVar5, (byte) 4);
                composerImpl.g0(nextSlotInSlot5);
            }
            ItemAction.d(subtitleContent, subtitleSelected, (Callback) nextSlotInSlot5, null, ComposeViewUtilsKt.p, null, null, composerImpl, 24582);
            boolean iconSelected = Objects2.b(selection, IconOption.c);
            ComposeBlock iconContent = ComposableLambdas.c(-466913134, new ContentLambda(iconRes, (byte) 2), composerImpl);
            boolean changed5 = composerImpl.f(owner);
            Object nextSlotInSlot6 = composerImpl.K();
            if (changed5 || nextSlotInSlot6 == Composer2.a) {
                Action2 actionVar6 = owner;
                nextSlotInSlot6 = new ActionAdapter(actionVar6, (byte) 5);
                composerImpl.g0(nextSlotInSlot6);
            }
            ItemAction.d(iconContent, iconSelected, (Callback) nextSlotInSlot6, null, ComposeViewUtilsKt.q, null, null, composerImpl, 24582);
            Spacers.a(null, 0.0f, 0L, composerImpl, 0, 7);
            ItemAction.d(ComposeViewUtilsKt.r, false, onConfirm, null, ComposeViewUtilsKt.s, null, null, composerImpl, 24630);
            // A true showDivider leaves out the dismiss row; the empty group is still opened and
            // closed.
            if (showDivider) {
                composerImpl.W(-1507305710);
                composerImpl.p(false);
            } else {
                composerImpl.W(-1507620918);
                ItemAction.d(ComposeViewUtilsKt.t, false, onDismiss, null, ComposeViewUtilsKt.u, null, null, composerImpl, 24630);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        return nf4.a;
    }

    public final Object value;
    public final Action2 owner;
    public final int firstCount;
    public final int secondCount;
    public final int thirdCount;
    public final List items;
    public final Callback onCancel;
    public final Callback onConfirm;
    public final boolean showDivider;
    public final Callback onDismiss;
    public final int titleRes;
    public final int subtitleRes;
    public final int iconRes;
}
