/*
 * Holds theme color roles for surfaces and text, parses a password credential creation request
 * from Bundles, and builds a 24-unit outlined router vector icon once and caches it. The parser
 * reads fixed androidx credential keys and turns every failure into one exception type.
 */
package unnamed;

import android.os.Bundle;

public abstract class CredentialHelper {
    /**
     * Null until buildRouterIcon first runs; later calls return this same instance.
     */
    public static ImageVector routerIcon;
    public static final ColorRole surfaceColor = ColorRole.Surface;
    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
    public static final ColorRole surfaceContainerColor = ColorRole.SurfaceContainer;
    public static final ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    /**
     * Text roles are aliases: primary text uses the on-surface role, secondary text the
     * on-surface-variant role.
     */
    public static final ColorRole primaryTextColor = CredentialHelper.onSurfaceColor;
    public static final ColorRole secondaryTextColor = CredentialHelper.onSurfaceVariantColor;

    /**
     * queryData is passed into the request unchanged. Every failure, including a missing key or an
     * empty password, surfaces as CredentialParsingException because the outer catch converts any
     * Exception.
     */
    public static CredentialCreationRequest createPasswordCredential(Bundle data, Bundle queryData) throws CredentialParsingException {
        try {
            String id = data.getString("androidx.credentials.BUNDLE_KEY_ID");
            // getClass on a null id throws NullPointerException, so a missing id key fails here
            // and becomes a parsing exception; the same holds for the password below.
            id.getClass();
            String password = data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD");
            password.getClass();
            CredentialDisplayInfo displayInfo;
            try {
                // Only IllegalArgumentException falls back to display info built from the id
                // alone; other errors go to the outer handler.
                displayInfo = DisplayInfoParser.fromBundle(data);
            } catch (IllegalArgumentException e) {
                displayInfo = new CredentialDisplayInfo(id);
            }

            // Both flags read false when their keys are absent. The request is built before the
            // password check, so construction errors are raised first.
            CredentialCreationRequest request = new CredentialCreationRequest("android.credentials.TYPE_PASSWORD_CREDENTIAL", data, queryData, data.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false), displayInfo, data.getBoolean("androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS", false));
            // An empty password is rejected here; the outer catch rethrows it as
            // CredentialParsingException, so callers never see this exception type.
            if (password.length() <= 0) {
                throw new IllegalArgumentException("password should not be empty");
            }
            return request;
        } catch (Exception e) {
            throw new CredentialParsingException();
        }
    }

    public static final ImageVector buildRouterIcon() {
        ImageVector imageVector = CredentialHelper.routerIcon;
        if (imageVector != null) {
            return imageVector;
        } else {
            // Named Outlined.Router with default size and viewport both 24 by 24.
            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Router", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int i = ThemeConstants.pathFillType;
            SolidBrush solidBrush = new SolidBrush(ColorSpec.defaultColor);
            // First subpath: the outer arc above the router, drawn from (16, 4.2) and closed.
            PathBuilder pathBuilder = PathNodeFactory.startAt(16.0f, 4.2f);
            pathBuilder.curveToRelative(1.5f, 0.0f, 3.0f, 0.6f, 4.2f, 1.7f);
            pathBuilder.lineToRelative(0.8f, -0.8f);
            pathBuilder.curveTo(19.6f, 3.7f, 17.8f, 3.0f, 16.0f, 3.0f);
            pathBuilder.reflectiveCurveToRelative(-3.6f, 0.7f, -5.0f, 2.1f);
            pathBuilder.lineToRelative(0.8f, 0.8f);
            pathBuilder.curveTo(13.0f, 4.8f, 14.5f, 4.2f, 16.0f, 4.2f);
            pathBuilder.close();
            // Second subpath: the smaller arc just beneath the first.
            pathBuilder.moveTo(12.7f, 6.7f);
            pathBuilder.lineToRelative(0.8f, 0.8f);
            pathBuilder.curveToRelative(0.7f, -0.7f, 1.6f, -1.0f, 2.5f, -1.0f);
            pathBuilder.reflectiveCurveToRelative(1.8f, 0.3f, 2.5f, 1.0f);
            pathBuilder.lineToRelative(0.8f, -0.8f);
            pathBuilder.curveToRelative(-0.9f, -0.9f, -2.1f, -1.4f, -3.3f, -1.4f);
            pathBuilder.reflectiveCurveToRelative(-2.4f, 0.5f, -3.3f, 1.4f);
            pathBuilder.close();
            // Third subpath: the antenna stem and the body outline, whose corners are rounded by
            // the 2-unit relative curves.
            pathBuilder.moveTo(19.0f, 13.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.lineTo(17.0f, 9.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.verticalLineToRelative(4.0f);
            pathBuilder.lineTo(5.0f, 13.0f);
            pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.verticalLineToRelative(4.0f);
            pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.horizontalLineToRelative(14.0f);
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.verticalLineToRelative(-4.0f);
            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            // After the outline is closed, the relative moves below trace a 14 by 4 rectangle
            // inside the body.
            PathSteps.closeAndStartLine(pathBuilder, 19.0f, 19.0f, 5.0f, 19.0f);
            pathBuilder.verticalLineToRelative(-4.0f);
            pathBuilder.horizontalLineToRelative(14.0f);
            pathBuilder.verticalLineToRelative(4.0f);
            pathBuilder.close();
            // Small square markers inside the body, each 2 units on a side.
            PathNodeFactory.moveToWithSteps(pathBuilder, 6.0f, 16.0f, 2.0f, 2.0f);
            PathSteps.lineCloseAndMove(pathBuilder, 6.0f, 18.0f, 9.5f, 16.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.close();
            PathNodeFactory.moveToWithSteps(pathBuilder, 13.0f, 16.0f, 2.0f, 2.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.close();
            // All subpaths share one solid brush with the default color and are added as a single
            // path.
            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidBrush);
            ImageVector _imageVector = imageVectorBuilder.build();
            // Cached so later calls skip rebuilding.
            CredentialHelper.routerIcon = _imageVector;
            return _imageVector;
        }
    }
}
