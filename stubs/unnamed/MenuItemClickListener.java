// Stand-in for appcompat's ActionMenuView.OnMenuItemClickListener (renamed): a marker type; the toolbar's listener is ToolbarMenuListener.
package unnamed;

public interface MenuItemClickListener {
}
