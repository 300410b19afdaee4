/*
 * Two composable entry points show source content under a modifier. SwitchContent checks whether
 * the host already provides a scope and a state through Providers. With both, it builds a layout
 * node itself; with one, it delegates to StateHelpers or ContentStyles; with neither, it calls
 * ProvideContent. ProvideContent remembers a holder and a callback, creates both values and
 * provides them around a ContentLambda. The two background methods are single copyWith calls.
 */
package unnamed;

public abstract class ContentSwitchers {
    public static final void ProvideContent(Modifier modifier, ItemSource source, UiHost host, int changed) {
        host.startGroup(790527681);
        int dirty;
        // Bits 0x6 belong to modifier and 0x30 to source, and each is filled in from the host only
        // when the caller left it zero. With changed 0 and neither argument changed, dirty is 2 |
        // 16 = 18, so (dirty & 0x13) != 18 is false. A new source instance gives 34, and 34 & 0x13
        // = 2 makes the test true.
        if ((changed & 6) == 0) {
            dirty = (host.changedValue(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= host.changedInstance(source) ? 32 : 16;
        }
        if (host.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object o = host.rememberedValue();
            EmptyMarker empty = Markers.empty;
            // The first pass stores a holder that starts at null with the default key. Later
            // passes reuse it, and the callback below is bound to that same holder.
            if (o == empty) {
                Key defaultKey = Key.DefaultKey;
                SnapshotStateValue pair = new SnapshotStateValue(null, defaultKey);
                host.updateRememberedValue(pair);
                o = pair;
            }
            MutableStateHolder visible = (MutableStateHolder) o;
            Object o1 = host.rememberedValue();
            if (o1 == empty) {
                o1 = new CompletionCallback(visible, (byte) 19);
                host.updateRememberedValue(o1);
            }
            ContentEntry[] entries = new ContentEntry[2];
            Callback callback = (Callback) o1;
            ContentStyle defaultStyle = ContentStyles.defaultStyle;
            // The scope and state are created here and go into entries with state first and scope
            // second. ContentLambda receives the same scope and callback.
            ContentScope scope = ScopeFactory.rememberScope(ScopeKeys.defaultScopeKey, host, 6);
            ContentState state = StateHelpers.remember(callback, host, 2);
            entries[0] = Providers.stateProvider.provides(state);
            entries[1] = Providers.scopeProvider.provides(scope);
            ProvidersHost.Provide(entries, ComposeLambdas.composableLambda(1070596993, new ContentLambda(modifier, visible, source, scope, callback), host), host, 56);
        } else {
            host.skipToGroupEnd();
        }
        ScopeUpdate update = host.endRestartGroup();
        if (update != null) {
            update.block = new ContentUpdate(modifier, source, changed, (byte) 4);
        }
    }

    public static final void SwitchContent(Modifier modifier, ItemSource source, UiHost host, int changed) {
        host.startGroup(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (host.changedValue(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= host.changedInstance(source) ? 32 : 16;
        }
        if (host.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int hasScope;
            // Each flag is 1 when the provider has a non-null value in this host.
            if (host.consume(Providers.scopeProvider) != null) {
                hasScope = 1;
            } else {
                hasScope = 0;
            }
            int hasState;
            if (host.consume(Providers.stateProvider) != null) {
                hasState = 1;
            } else {
                hasState = 0;
            }
            // Each branch opens and closes its own replaceable group under a distinct key. The
            // delegating branches pass dirty & 126, which keeps the modifier and source bits and
            // drops bit 0.
            if (hasScope != 0 && hasState != 0) {
                host.startReplaceableGroup(-1977187922);
                MeasurePolicy measurePolicy = Text.measurePolicy(CornerSize.Center, true);
                int hashCode = Long.hashCode(host.compositeKeyHash);
                LocalValueMap scope = host.currentCompositionLocalScope();
                Modifier modifier1 = PublicIconKt.withComposedScope(host, modifier);
                ComposeNodeFactory.companion.getClass();
                // On insert, a node is created with ItemBinder.NodeConstructor; otherwise the
                // current node is reused. Then measure policy, local scope, key hash and modifier
                // are set only if they changed.
                host.startReusableNode();
                if (host.inserting) {
                    host.createNode(ItemBinder.NodeConstructor);
                } else {
                    host.useNode();
                }
                ComposablesKt.updateIfChanged(Key.SetMeasurePolicy, host, measurePolicy);
                ComposablesKt.updateIfChanged(Key.SetDensity, host, scope);
                Integer integer = hashCode;
                ComposablesKt.updateIfChanged(Key.SetCompositeKeyHash, host, integer);
                ComposablesKt.provideDefaultState(host);
                ComposablesKt.updateIfChanged(Key.SetModifier, host, modifier1);
                // (dirty >> 3) & 14 moves source's 0x30 field down three places; for example,
                // dirty 34 gives 4.
                source.content(host, (dirty >> 3 & 14));
                // endGroup(true) closes the node started above, then endGroup(false) closes the
                // replaceable group, mirroring the order in which they were started.
                host.endGroup(true);
                host.endGroup(false);
            } else if (hasScope != 0) {
                host.startReplaceableGroup(-1976997706);
                StateHelpers.showStateContent(modifier, source, host, (dirty & 126));
                host.endGroup(false);
            } else if (hasState != 0) {
                host.startReplaceableGroup(-1976846922);
                ContentStyles.styledContent(modifier, source, host, (dirty & 126));
                host.endGroup(false);
            } else {
                host.startReplaceableGroup(-1976716505);
                ProvideContent(modifier, source, host, (dirty & 126));
                host.endGroup(false);
            }
        } else {
            host.skipToGroupEnd();
        }
        ScopeUpdate update = host.endRestartGroup();
        if (update != null) {
            update.block = new ContentUpdate(modifier, source, changed, (byte) 3);
        }
    }

    public static final Modifier withBackground(Modifier modifier, ScrollState scroll) {
        // Differs from withDefaultBackground only by passing scroll instead of null and by its
        // final integer.
        Modifier copyWith = ModifierUtils.copyWith(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, scroll, true, 0L, 0L, 1042431);
        return copyWith;
    }

    public static final Modifier withDefaultBackground(Modifier modifier) {
        Modifier copyWith = ModifierUtils.copyWith(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, true, 0L, 0L, 1044479);
        return copyWith;
    }
}
