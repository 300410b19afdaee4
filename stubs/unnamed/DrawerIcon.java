// Stand-in for a Material icon (ImageVector) as the drawer's rows hold it: only its name is kept.
package unnamed;

class DrawerIcon extends VectorIcon {
    DrawerIcon(String name) {
        super(name);
    }
}
