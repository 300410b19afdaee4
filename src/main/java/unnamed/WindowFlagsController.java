/*
 * Switches light status bar and light navigation bar appearance on the wrapped window by passing
 * an appearance flag, or 0 to clear it.
 */
package unnamed;

import android.view.Window;

public final class WindowFlagsController extends WindowAppearanceController {
    public WindowFlagsController(Window window) {
        super(window);
    }

    @Override
    public final void setLightNavigationBars(boolean z) {
        Window window = this.window;
        // Navigation bars use 16 and status bars use 8, so the two settings are applied
        // separately.
        WindowCompatUtils.applyNavigationBarAppearance(window, z ? 16 : 0);
    }

    @Override
    public final void setLightStatusBars(boolean z) {
        Window window = this.window;
        WindowCompatUtils.applyStatusBarAppearance(window, z ? 8 : 0);
    }
}
