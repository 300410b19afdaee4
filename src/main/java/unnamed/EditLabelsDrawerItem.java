/*
 * Navigation drawer entry for editing labels; one shared instance pairs the edit-labels string
 * resource with LabelRegistry's edit icon.
 */
package unnamed;

import com.er.mo.apps.mypasswords.R;

public final class EditLabelsDrawerItem extends ResultEntry {
    public final static EditLabelsDrawerItem editLabels =
        new EditLabelsDrawerItem(R.string.menu_navigation_drawer_edit_labels, LabelRegistry.editIcon());

    public EditLabelsDrawerItem(int titleResId, DrawerIcon editIcon) {
        super(titleResId, editIcon);
    }
}
