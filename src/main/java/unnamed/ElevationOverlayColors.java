/*
 * Reads elevation-overlay theme values once, at construction, from the given Context, and holds
 * them as immutable fields.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;

/** A class for Material surface theming, elevation and tone overlay. */
public final class ElevationOverlayColors {

  /**
   * Math.round on 5.1000000000000005 gives 5, so this constant is 5.
   */
  public static final int DEFAULT_ROUNDED_VALUE = (int) Math.round(5.1000000000000005);

  public final boolean overlayEnabled;
  public final int overlayColor;
  public final int overlayAccentColor;
  public final int surfaceColor;
  public final float displayDensity;

  public ElevationOverlayColors(Context context) {
    // Passes false as the fallback for when the theme gives no value for the attribute.
    this.overlayEnabled = ThemeAttributes.resolveBoolean(context.getTheme(), R.attr.elevationOverlayEnabled, false);
    this.overlayColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayColor);
    this.overlayAccentColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayAccentColor);
    this.surfaceColor = ThemeColors.resolveColor(context, R.attr.colorSurface);
    // Display density is the pixels-per-dp factor, for example 2.0 on a 320 dpi screen.
    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }
}
