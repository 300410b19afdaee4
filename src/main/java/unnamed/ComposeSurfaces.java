/*
 * Two surface functions built on the UiHost group protocol, plus a text alignment check.
 * clickableCard and card each open a group and build a flags word recording which arguments
 * changed. They then let the host decide whether to run the body, resolve default colors and style
 * where needed, and pass everything to SurfaceLayouts with the content wrapped by LambdaFactory
 * around a SurfaceLambda. Each ends by closing a restart group and, when the host returns a
 * RecomposeScope, storing a block that holds the same arguments so the call can be repeated.
 * isAlignmentNotOne only reads a TextStyleBundle.
 */
package unnamed;

public abstract class ComposeSurfaces {
    /**
     * Draws a clickable surface whose colors follow enabled; the low bit of changed, together with
     * valid defaults, lets the passed style be kept instead of rebuilt.
     */
    public static final void clickableCard(Callback callback, Modifier modifier, boolean enabled, ScrollState scrollState, SurfaceColors surfaceColors, SurfaceStyle surfaceStyle, FlingBehavior flingBehavior, ItemSource itemSource, UiHost uiHost, int changed) {
        uiHost.beginGroup(2136075085);
        int dirty;
        // Each argument owns a bit field in changed; when the caller left that field zero, the
        // host is asked, giving one value for changed and another for same. For callback, a true
        // changedInstance gives 4 and a false one gives 2.
        if ((changed & 6) == 0) {
            dirty = (uiHost.changedInstance(callback) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // enabled and surfaceStyle are never passed to the host's change checks; fixed bits are
        // ORed in for them instead.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (uiHost.changed(modifier) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= uiHost.changed(scrollState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty2 |= uiHost.changed(surfaceColors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= 0x10000;
        }
        int dirty3 = ((0x180000 & changed) == 0 ? dirty2 | (uiHost.changed(flingBehavior) ? 1048576 : 524288) : dirty2) | 0xc00000;
        if ((0x6000000 & changed) == 0) {
            dirty3 |= uiHost.changedInstance(itemSource) ? 67108864 : 33554432;
        }
        SurfaceStyle style;
        // The body runs only when the host agrees, judging from the low bit and from the masked
        // flags compared with a fixed pattern; otherwise skipToGroupEnd keeps the earlier output
        // and the passed style goes to the restart block.
        if (uiHost.shouldExecute(dirty3 & 1, (0x2492493 & dirty3) != 38347922)) {
            uiHost.startDefaults();
            int flags;
            // When the low bit of changed is set and defaults are still valid, the passed style
            // and enabled are kept; otherwise enabled is forced to true and style is rebuilt by
            // SurfaceDefaults.defaultStyle(63), whatever the caller passed.
            if ((changed & 1) != 0 && !uiHost.defaultsInvalid()) {
                uiHost.skipToGroupEnd();
                style = surfaceStyle;
                flags = dirty3 & ~0x70000;
            } else {
                style = SurfaceDefaults.defaultStyle(63);
                flags = dirty3 & ~0x70000;
                enabled = true;
            }
            uiHost.endDefaults();
            uiHost.beginReplaceGroup(1577885006);
            Object remembered = uiHost.rememberedValue();
            // Reuses the value in the remembered slot and creates a DataSource through
            // DataSources.create only when the slot holds Markers.EMPTY; the replace group
            // brackets that lookup.
            DataSource dataSource = (DataSource) (remembered == Markers.EMPTY ? DataSources.create(uiHost) : remembered);
            uiHost.endReplaceGroup(false);
            // Color and tone come from the enabled or disabled pair of surfaceColors; the style is
            // resolved against enabled and the data source, its StateValue is read at once, and
            // the flags are shifted to fit the layout clickableSurface expects.
            SurfaceLayouts.clickableSurface(callback, modifier, enabled, scrollState,
                    enabled ? surfaceColors.enabledColor : surfaceColors.disabledColor,
                    enabled ? surfaceColors.enabledTone : surfaceColors.disabledTone, 0.0F,
                    ((StateValue) style.resolve(enabled, dataSource, uiHost, flags >> 6 & 0xe).getValue()).value,
                    flingBehavior, dataSource,
                    LambdaFactory.create(-1347531112, new SurfaceLambda(itemSource, (byte) 1), uiHost), uiHost,
                    flags & 0x1ffe | 0xe000000 & flags << 6, 64);
        } else {
            uiHost.skipToGroupEnd();
            style = surfaceStyle;
        }
        RecomposeScope recomposeScope = uiHost.endRestartGroup();
        // A null scope stores nothing; otherwise the block captures the effective enabled and
        // style, not necessarily the ones passed in.
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new SurfaceContentBlock(callback, modifier, enabled, scrollState, surfaceColors, style, flingBehavior, itemSource, changed);
        }
    }

    /**
     * Non-clickable surface: bit 4 of defaults asks for default colors and bit 8 for a default
     * style.
     */
    public static final void card(Modifier modifier, ScrollState scrollState, SurfaceColors surfaceColors, SurfaceStyle surfaceStyle, ItemSource itemSource, UiHost uiHost, int changed, int defaults) {
        uiHost.beginGroup(1359693790);
        // The host's answer for scrollState is ORed straight onto changed, 32 when it changed and
        // 16 when it did not; modifier is never checked.
        int dirty = changed | (uiHost.changed(scrollState) ? 32 : 16);
        int colorsBits;
        SurfaceColors colors;
        // Without the default bit the host is asked about surfaceColors (256 or 128); with the bit
        // set, 128 is used as if the value had not changed.
        if ((defaults & 4) == 0) {
            colors = surfaceColors;
            if (uiHost.changed(surfaceColors)) {
                colorsBits = 256;
            } else {
                colorsBits = 128;
            }
        } else {
            colors = surfaceColors;
            colorsBits = 128;
        }
        int dirty2 = dirty | colorsBits;
        int styleBits;
        SurfaceStyle style;
        if ((defaults & 8) == 0) {
            style = surfaceStyle;
            if (uiHost.changed(surfaceStyle)) {
                styleBits = 2048;
            } else {
                styleBits = 1024;
            }
        } else {
            style = surfaceStyle;
            styleBits = 1024;
        }
        int flags = dirty2 | styleBits | 0x6000;
        if (uiHost.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            uiHost.startDefaults();
            // When skipping with valid defaults, the passed colors and style stay and only the
            // flag fields of defaulted ones are cleared; otherwise defaulted colors are built from
            // the ColorScheme read from LocalSurfaceConfig, and a defaulted style comes from
            // defaultStyle(63).
            if ((changed & 1) != 0 && !uiHost.defaultsInvalid()) {
                uiHost.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    flags &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else {
                if ((defaults & 4) != 0) {
                    colors = SurfaceDefaults.defaultColors((ColorScheme) uiHost.consume(LocalSurfaceConfig.value));
                    flags &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    style = SurfaceDefaults.defaultStyle(63);
                    flags &= ~0x1c00;
                }
            }
            uiHost.endDefaults();
            // Always uses the enabled color and tone, and resolves the style with enabled fixed to
            // true and no data source.
            SurfaceLayouts.surface(modifier, scrollState, colors.enabledColor, colors.enabledTone, 0.0F,
                    ((StateValue) style.resolve(true, null, uiHost, flags >> 3 & 0x380 | 0x36).getValue()).value,
                    LambdaFactory.create(-97109725, new SurfaceLambda(itemSource, (byte) 0), uiHost), uiHost,
                    flags & 0x70 | 0xd80006, 16);
        } else {
            uiHost.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = uiHost.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new SurfaceContentWithDefaultsBlock(modifier, scrollState, colors, style, itemSource, changed, defaults);
        }
    }

    /**
     * Returns true unless a paragraph alignment exists and equals 1, and a null style or paragraph
     * also gives true; for example, alignment 1 gives false and alignment 3 gives true.
     */
    public static final boolean isAlignmentNotOne(TextStyleBundle textStyleBundle) {
        TextStyleHolder style = textStyleBundle.style;
        ParagraphInfo paragraph;
        TextAlign textAlign;
        if (style != null && (paragraph = style.paragraph) != null) {
            int alignment = paragraph.alignment;
            textAlign = new TextAlign(alignment);
        } else {
            textAlign = null;
        }
        return !(textAlign != null && textAlign.value == 1);
    }
}
