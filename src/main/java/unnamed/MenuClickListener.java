/*
 * Turns clicks on a view into a menu-item selection: the constructor builds one item from the
 * holder's anchor-view context and title, and each click passes that same item to the holder's
 * window callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class MenuClickListener implements View.OnClickListener {
  public final MenuPopupHolder host;
  public final MenuItemBuilder menuItem;
  
  public MenuClickListener(MenuPopupHolder paramMenuPopupHolder) {
    this.host = paramMenuPopupHolder;
    Context context = paramMenuPopupHolder.anchorView.getContext();
    CharSequence title = paramMenuPopupHolder.title;
    // The item is built once here, so reassigning the holder's title later does not change what
    // clicks deliver.
    MenuItemBuilder menuItemBuilder = new MenuItemBuilder();
    menuItemBuilder.contentFlags = 4096;
    menuItemBuilder.contentMask = 4096;
    menuItemBuilder.icon = null;
    menuItemBuilder.iconTint = null;
    menuItemBuilder.checkable = false;
    menuItemBuilder.checked = false;
    menuItemBuilder.showAsAction = 16;
    menuItemBuilder.context = context;
    menuItemBuilder.title = title;
     
    this.menuItem = menuItemBuilder;
  }
  
  public final void onClick(View paramView) {
     
    MenuPopupHolder holder = this.host;
     
    Window.Callback callback = holder.callback;
     
    // The callback and its enabled flag are read at click time; when the callback is null or
    // disabled, the click does nothing.
    if ((callback != null) && (holder.callbackEnabled)) {
       
      callback.onMenuItemSelected(0, this.menuItem);
    }
  }
}
