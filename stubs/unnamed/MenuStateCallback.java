// Stand-in for appcompat's MenuBuilder.Callback as ActionMenuView holds it (renamed): told when the menu mode changes.
package unnamed;

public interface MenuStateCallback {
    void onMenuModeChange(MenuModel menu);
}
