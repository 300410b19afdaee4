/*
 * Supplies a lazily built outlined photo icon and a helper that adds a pointer handler to a
 * modifier. The icon is built on the first getPhotoIcon call and kept in a static field, so later
 * calls return that same instance.
 */
package unnamed;

public abstract class PhotoIcons {
    public static ImageVector cachedPhotoIcon;

    public static Modifier withPointerHandler(Modifier modifier) {
        StringMapper mapper = new StringMapper((byte)9);
        // The handler wraps a StringMapper of variant 9 and is appended after the modifier's
        // existing elements.
        return modifier.then(new PointerHandler(mapper));
    }

    public static final ImageVector getPhotoIcon() {
        ImageVector cached = PhotoIcons.cachedPhotoIcon;
        if (cached != null) {
            return cached;
        } else {
            // The viewport is 24 by 24. The path has two subpaths, each ended by close, and both
            // are filled with one solid brush in the default colour.
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Photo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            SolidBrush brush = new SolidBrush(ColorSpec.defaultColor);
            PathBuilder path = new PathBuilder((byte)0);
            path.moveTo(19.0F, 5.0F);
            path.horizontalLineTo(14.0F);
            path.lineTo(5.0F, 19.0F);
            path.lineTo(5.0F, 5.0F);
            path.verticalLineTo(14.0F);
            path.lineToRelative(0.0F, -2.0F);
            path.lineTo(5.0F, 3.0F);
            path.curveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.horizontalLineTo(14.0F);
            path.curveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.verticalLineTo(14.0F);
            path.curveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(21.0F, 5.0F);
            path.curveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            path.moveTo(14.14F, 11.86F);
            path.lineToRelative(-3.0F, 3.87F);
            path.lineTo(9.0F, 13.14F);
            path.lineTo(6.0F, 17.0F);
            path.verticalLineTo(12.0F);
            path.lineToRelative(-3.86F, -5.14F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, brush);
            // Storing the result before returning it is what lets later calls hit the cache.
            return cachedPhotoIcon = builder.build();
        }
    }
}
