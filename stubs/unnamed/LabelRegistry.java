// Stand-in for the Material icon holder (Icons.Outlined, renamed) that gives the drawer's edit-labels icon.
package unnamed;

class LabelRegistry {
    static DrawerIcon editIcon() {
        return new DrawerIcon("Outlined.Edit");
    }
}
