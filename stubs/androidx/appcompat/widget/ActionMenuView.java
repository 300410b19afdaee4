// Stand-in for androidx.appcompat.widget.ActionMenuView (R8 field names): the presenter callback and item-click listener TypedHolder's menu callback reads; no screen builds one.
package androidx.appcompat.widget;

public class ActionMenuView {
    public unnamed.MenuStateCallback r0;
    public unnamed.MenuItemClickListener w0;
}
