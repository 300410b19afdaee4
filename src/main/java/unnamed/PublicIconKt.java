/*
 * Modifier helpers plus a lazily built vector icon. getPublicIcon draws three closed subpaths on a
 * 24 by 24 viewport and keeps the result in publicIconCache. withComposed folds a modifier's
 * elements through a CaptureLambda bound to the host, and withComposedScope wraps that call in a
 * replaceable group.
 */
package unnamed;

public abstract class PublicIconKt {
    /**
     * Null until getPublicIcon first finishes; every later call returns the stored vector.
     */
    public static ImageVector publicIconCache;

    public static Modifier pointerHandler(Modifier modifier, Composable composable) {
        // Adds a PointerHandlerNode around composable after the existing elements of modifier.
        return modifier.then(new PointerHandlerNode(composable));
    }

    // Builds the "Outlined.Public" icon once and caches it.
    public static final ImageVector getPublicIcon() {
        ImageVector cache = PublicIconKt.publicIconCache;
        if (cache != null) {
            return cache;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Public", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int color = ThemeConstants.defaultFill;
        SolidBrush brush = new SolidBrush(ColorSpec.defaultColor);
        // The first subpath is a circle of radius 10 centred at (12,12), going from (12,2) through
        // (2,12), (12,22) and (22,12) and back.
        PathBuilder path = PathNodeFactory.startPath(12.0f, 2.0f);
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        path.close();
        // The next two subpaths start at (4,12) and at (17.89,17.4), and each is closed before the
        // next moveTo.
        path.moveTo(4.0f, 12.0f);
        path.curveToRelative(0.0f, -0.61f, 0.08f, -1.21f, 0.21f, -1.78f);
        path.lineTo(8.99f, 15.0f);
        path.verticalLineToRelative(1.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.verticalLineToRelative(1.93f);
        path.curveTo(7.06f, 19.43f, 4.0f, 16.07f, 4.0f, 12.0f);
        path.close();
        path.moveTo(17.89f, 17.4f);
        path.curveToRelative(-0.26f, -0.81f, -1.0f, -1.4f, -1.9f, -1.4f);
        path.horizontalLineToRelative(-1.0f);
        path.verticalLineToRelative(-3.0f);
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.horizontalLineToRelative(-6.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(2.0f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.lineTo(10.99f, 7.0f);
        path.horizontalLineToRelative(2.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.verticalLineToRelative(-0.41f);
        path.curveTo(17.92f, 5.77f, 20.0f, 8.65f, 20.0f, 12.0f);
        path.curveToRelative(0.0f, 2.08f, -0.81f, 3.98f, -2.11f, 5.4f);
        path.close();
        // All three subpaths are added as one path with the same solid brush.
        ImageVectorBuilder.addPath(builder, path.pathData, brush);
        ImageVector result = builder.build();
        PublicIconKt.publicIconCache = result;
        return result;
    }

    public static final Modifier withComposed(UiHost host, Modifier modifier) {
        // When the StringMapper predicate matches any element, the modifier is returned unchanged
        // and no group is started. Otherwise the fold starts from ModifierDefaults.Empty inside an
        // inline group.
        if (modifier.any(new StringMapper((byte) 13))) {
            return modifier;
        }
        host.startInlineGroup(1219399079, 0, null, null);
        Modifier composed = (Modifier) modifier.foldIn(new CaptureLambda(host, (byte) 8), ModifierDefaults.Empty);
        host.endGroup(false);
        return composed;
    }

    public static final Modifier withComposedScope(UiHost host, Modifier modifier) {
        host.startReplaceableGroup(439770924);
        Modifier composed = withComposed(host, modifier);
        host.endGroup(false);
        return composed;
    }
}
