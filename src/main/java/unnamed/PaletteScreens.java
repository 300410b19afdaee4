/*
 * Compose UI building blocks written straight against the composer. Each function opens a restart
 * group and merges change bits for its parameters into the caller's flags. It emits content only
 * when shouldExecute allows it, and otherwise skips to the group end. numberedCheckList emits a
 * spaced column with one row per string resource id. splitList splits a list into two halves
 * inside a card. infoCard, roundedPanel and contentScaffold wrap remembered content lambdas in a
 * clickable card, a pill-shaped surface and a scaffold. When a restart scope exists, each function
 * stores a restart block with its arguments, so the composer can run it again.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class PaletteScreens {

    /**
     * Two fixed palettes; infoCard picks darkPalette or lightPalette by asking isDarkTheme.
     */
    public static final Palette lightPalette = new Palette(
            ColorValues.of(4278483031L), ColorValues.of(4291951333L),
            ColorValues.of(4278607686L), ColorValues.of(4294898631L),
            ColorValues.of(4287774734L)
    );
    public static final Palette darkPalette = new Palette(
            ColorValues.of(4285458359L), ColorValues.of(4278603323L),
            ColorValues.of(4289197008L), ColorValues.of(4286067983L),
            ColorValues.of(4294829706L)
    );

    /**
     * Emits a column whose rows each show a check mark in checkTint followed by the text of one
     * string resource id in textColor.
     */
    public static final void numberedCheckList(
            List items, long checkTint, long textColor, Modifier modifier,
            Composer composer, int flags) {
        Factory2 modifierSetter = Key.modifierSetter;
        Factory2 hashSetter = Key.hashSetter;
        Factory2 localsSetter = Key.localsSetter;
        Factory2 policySetter = Key.policySetter;
        composer.startRestartGroup(789409017);
        // Items add 4 if changed, else 2, and the modifier adds 2048 or 1024. The two colors are
        // never compared, so only the caller's bits cover them.
        int flags1 = flags | (composer.changed(items) ? 4 : 2) | (composer.changed(modifier) ? 2048 : 1024);
        // The second condition is false only when bits 1, 4, 7 and 10 are set and bit 0 is clear,
        // for example when flags1 is 0x492.
        if (composer.shouldExecute(flags1 & 1, (flags1 & 0x493) != 1170)) {
            // The column places its rows 10 units apart.
            ColumnParams colLayout = ColumnPolicies.measurePolicy(
                    new SpacedArrangement(10.0F, new SpacedAlignment((byte) 0)), Alignments.columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHashCode);
            Context2 ctx = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            SpecFactory constructor = UiNodes.constructor;
            // A new node is created on first insertion; on later compositions the existing node is
            // reused.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Policy, locals and key hash are set before applyPending and the modifier after it.
            // Each row repeats this same order.
            NodeUpdater.set(policySetter, composer, colLayout);
            NodeUpdater.set(localsSetter, composer, ctx);
            NodeUpdater.set(hashSetter, composer, keyHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(modifierSetter, composer, contentModifier);

            // A replace group wraps the loop, so the number of rows can change between
            // compositions.
            composer.startReplaceGroup(-1217914487);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                // Each item must be a Number. Its int value is used as a string resource id for
                // the row text.
                int value = ((Number) iterator.next()).intValue();
                VerticalAlignment rowAlignment = Alignments.rowAlignment;
                RowPolicy rowLayout = RowPolicies.measurePolicy(Arrangements.rowStart, rowAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHashCode);
                Context2 rowCtx = composer.getCurrentCompositionLocalMap();
                FillMode empty = FillMode.EMPTY;
                Modifier rowModifier = ModifierMaterializer.materialize(composer, empty);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(policySetter, composer, rowLayout);
                NodeUpdater.set(localsSetter, composer, rowCtx);
                NodeUpdater.set(hashSetter, composer, rowKeyHash);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(modifierSetter, composer, rowModifier);
                Tag2 typography = ThemeLocals.typography;
                TextStyleBundle bundle = ((TypeScale) composer.consume(typography)).bodyText;
                TextWeight weight = TextWeight.strong;
                // The check mark is drawn in the strong weight with a padding of 8 on one side,
                // which separates it from the text.
                TextComposables.text("✓", Paddings.padding(empty, 0.0F, 0.0F, 8.0F, 0.0F, 11), checkTint, 0L, weight,
                        null, 0L, null, 0L, 0, false, 0, 0, bundle,
                        composer, 1573302, 0, 131000);
                TextComposables.text(StringResources.get(value, composer), null, textColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0,
                        ((TypeScale) composer.consume(typography)).bodyText, composer, 384, 0,
                        131066);
                // Closes the row's node; the two calls after the loop close the replace group and
                // then the column node.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the original flags, not flags1.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CheckListRestart(items, checkTint, textColor, modifier, flags);
        }
    }

    /**
     * Shows a list as two halves in one card, with separate colors for each half.
     */
    public static final void splitList(List items, Composer composer, int flags) {
        composer.startRestartGroup(-30608553);
        int flags1 = (composer.changed(items) ? 4 : 2) | flags;
        if (composer.shouldExecute(flags1 & 1, (flags1 & 3) != 2)) {
            long cardColor = ColorValues.of(4280232247L);
            long textColor = ColorSpec.DEFAULT;
            long secondColor = ColorValues.of(4293257195L);
            long firstColor = ColorValues.of(4281652121L);
            // The first half gets the extra element: 5 items give half = 3, so 3 go first and 2
            // second. An empty list gives two empty halves.
            int half = (items.size() + 1) / 2;
            List firstHalf = ListUtils.take(items, half);
            List secondHalf = ListUtils.drop(items, half);
            // A full-width card with symmetric padding of 16 and 16-unit rounded corners, whose
            // content is a remembered SplitListPanel holding both halves and their colors.
            ComposeSurfaces.card(Paddings.paddingSymmetric(SizeModifiers.fullWidth, 16.0F, 0.0F, 2), Shapes.rounded(16.0F),
                    SurfaceColors.of(cardColor, composer, 24582), null,
                    ComposableLambdas.remember(-10866103,
                            new SplitListPanel(firstColor, textColor, firstHalf, secondColor, secondHalf),
                            composer),
                    composer, 196614, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HttpQueueItem2(items, flags, (byte) 2);
        }
    }

    /**
     * Shows a clickable bordered card, colored from the theme scheme, whose remembered content
     * gets the strings and the current palette. The container, detail and bundle arguments fall
     * back to null when their default bits are set.
     */
    public static final void infoCard(
            String icon, String subline, String title, String heading,
            Colors onClick, String container, String detail, String bundle,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-216513486);
        // Icon, subline and title each add one of two bits (4/2, 32/16, 256/128), so a changed
        // value sets the higher bit.
        int flags = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(subline) ? 32 : 16)
                | (composer.changed(title) ? 256 : 128);
        // The heading is compared only when the caller left bits 0xc00 at zero; otherwise the
        // caller's bits already say whether it changed.
        int flags1 = ((changed & 0xc00) == 0 ? flags | (composer.changed(heading) ? 2048 : 1024) : flags)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // Default bits 0x20, 0x40 and 0x80 mark container, detail and bundle as not passed. Their
        // flag slots are then filled with both bits and are not compared.
        int containerDefault = defaults & 0x20;
        int flags2;
        String containerValue;
        if (containerDefault != 0) {
            flags2 = flags1 | 0x30000;
            containerValue = container;
        } else {
            containerValue = container;
            flags2 = flags1 | (composer.changed(container) ? 131072 : 65536);
        }
        int detailDefault = defaults & 0x40;
        int flags3;
        String detailValue;
        if (detailDefault != 0) {
            flags3 = flags2 | 0x180000;
            detailValue = detail;
        } else {
            detailValue = detail;
            flags3 = flags2 | (composer.changed(detail) ? 1048576 : 524288);
        }
        int bundleDefault = defaults & 0x80;
        int flags4;
        if (bundleDefault != 0) {
            flags4 = flags3 | 0xc00000;
        } else {
            flags4 = flags3 | (composer.changed(bundle) ? 8388608 : 4194304);
        }
        String bundleValue;
        // Skipping needs bit 0 clear and every bit of 0x492492 set, that is, every parameter
        // reported unchanged.
        if (composer.shouldExecute(flags4 & 1, (0x492493 & flags4) != 4793490)) {
            if (containerDefault != 0) {
                containerValue = null;
            }
            if (detailDefault != 0) {
                detailValue = null;
            }
            if (bundleDefault != 0) {
                bundleValue = null;
            } else {
                bundleValue = bundle;
            }
            Palette palette = ThemeState.isDarkTheme(composer) ? darkPalette : lightPalette;
            SizeModifier fullWidth = SizeModifiers.fullWidth;
            RoundedShape shape = Shapes.rounded(16.0F);
            Tag2 colorScheme = ColorSchemeLocals.colorScheme;
            // The border is 1 unit wide in the scheme's borderColor.
            Border border = Borders.of(1.0F, ((ThemeColors) composer.consume(colorScheme)).borderColor);
            // Shifting flags4 right by 12 and masking with 0xe moves onClick's change bits
            // (8192/16384) down to bits 1 and 2 for clickableCard.
            ComposeSurfaces.clickableCard(onClick, fullWidth, false, shape,
                    SurfaceColors.of(((ThemeColors) composer.consume(colorScheme)).containerColor, composer, 24576),
                    null, border,
                    ComposableLambdas.remember(-65414745,
                            new InfoCardPanel(bundleValue, containerValue, detailValue, palette, icon, subline, title,
                                    heading),
                            composer),
                    composer, flags4 >> 12 & 0xe | 0x6000030);
        } else {
            composer.skipToGroupEnd();
            // On a skip, all three optional values keep the passed arguments, even when their
            // default bits are set.
            bundleValue = bundle;
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PasswordDetailEffect(
                    icon, subline, title, heading, onClick, containerValue, detailValue, bundleValue, changed, defaults
            );
        }
    }

    /**
     * Shows the text and an optional icon on a surface whose corners are rounded at 50 percent, in
     * the given container and content colors.
     */
    public static final void roundedPanel(
            String text, long containerColor, long contentColor, Modifier modifier, IconImage icon,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(140918154);
        int flags = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(containerColor) ? 32 : 16)
                | (composer.changed(contentColor) ? 256 : 128);
        // Default bit 0x10 means no icon was passed; the icon then becomes null when content is
        // emitted.
        int iconDefault = defaults & 0x10;
        int flags1;
        IconImage iconValue;
        if (iconDefault != 0) {
            flags1 = flags | 0x6000;
            iconValue = icon;
        } else {
            iconValue = icon;
            flags1 = flags | (composer.changed(icon) ? 16384 : 8192);
        }
        // Skipping needs bit 0 clear and bits 0x2492 set, that is, text, both colors and the icon
        // all reported unchanged.
        if (composer.shouldExecute(flags1 & 1, (flags1 & 0x2493) != 9362)) {
            if (iconDefault != 0) {
                iconValue = null;
            }
            RoundedShape defaultShape = Shapes.defaultShape;
            // One 50 percent corner on all four sides makes the short ends fully round.
            PercentCorner corner = new PercentCorner(50.0F);
            RoundedShape shape = new RoundedShape(corner, corner, corner, corner);
            ItemSource content = ComposableLambdas.remember(-1350220849,
                    new RoundedPanelPanel(iconValue, text, (byte) 1), composer);
            // Shifting left by 3 moves containerColor's bits (16/32) to 128/256 and contentColor's
            // bits (128/256) to 1024/2048, the slots passed to surface.
            int shifted = flags1 << 3;
            Surfaces.surface(modifier, shape, containerColor, contentColor, 0.0F, 0.0F, content, composer,
                    shifted & 0x380 | 0xc00006 | shifted & 0x1c00, 112);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RoundedPanelRestart(text, containerColor, contentColor, modifier, iconValue,
                    changed, defaults);
        }
    }

    /**
     * Lays out a scaffold whose body gets the index, the state, the enabled flag and the action
     * callbacks. Its other remembered slot gets the scroll behavior and onBack.
     */
    public static final void contentScaffold(
            int index, ScreenState state, boolean enabled, ValueCallback onSelect, Colors onBack,
            Colors primaryAction, Colors secondaryAction, Composer composer, int changed) {
        composer.startRestartGroup(1157689835);
        int flags = changed | (composer.changed(index) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 16384 : 8192)
                | (composer.changedInstance(primaryAction) ? 131072 : 65536)
                | (composer.changedInstance(secondaryAction) ? 1048576 : 524288);
        // Skipping needs bit 0 clear and all of 0x92492 set, that is, none of the seven parameters
        // reported changed.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            // The scroll state and the behavior are both remembered. The behavior's nested
            // connection is attached to the scaffold's modifier, so nested scroll events reach it.
            RememberedState behavior = ScrollBehaviors.remember(ScrollStates.remember(composer), composer);
            NestedConnection connection = behavior.connection;
            Scaffolds.scaffold(
                    NestedScrolls.nestedScroll(FillMode.EMPTY, connection, null), ComposableLambdas.remember(-1086645841,
                            new PaletteIconBlock(behavior, onBack, (byte) 1), composer),
                    null, null, null, 0, 0L,
                    0L, null, ComposableLambdas.remember(-1961574214,
                            new ContentScaffoldBody(index, primaryAction, secondaryAction, onSelect, state, enabled),
                            composer), composer, 805306416, 508
            );
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentScaffoldRestart(
                    index, state, enabled, onSelect, onBack, primaryAction, secondaryAction, changed
            );
        }
    }
}
