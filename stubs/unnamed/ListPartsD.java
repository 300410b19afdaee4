// Stand-in for Jetpack Compose pieces the list screen names: the navigation drawer item and the search icon, and the smallest shapes of the Compose internals that ContentLambda, ContentLambda2 (types 0, 1, 4), StateResetAction (modes 1, 2) and ComposeViewUtilsKt's helpers name (nothing app-side reaches those).
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** NavigationDrawerItem: a clickable row holding its icon, label and badge, activated while selected. */
class DrawerItems {
    static void item(Object label, boolean selected, Object onClick, Object modifier, Object icon, Object badge, Object colors,
                     UiHost host, int changed) {
        LinearLayout row = Ui.open(host, "drawerItem", true, modifier);
        row.setActivated(selected);
        Ui.clickable(row, onClick);
        Ui.run(host, icon);
        Ui.run(host, label);
        Ui.run(host, badge);
        Ui.close(host);
    }
}

class MenuIcons {
    static ImageVector search() {
        return new VectorIcon("Outlined.Search");
    }
}

interface ElementModifier {
}

class ModifierContent {
    static void show(ElementModifier modifier, UiHost host, int changed, int mask) {
    }
}

class StateUtils {
    static void apply(ListState state, boolean flag, UiHost host, int changed) {
    }
}

interface CanvasScope extends PixelDensity {
    static void drawInset(CanvasScope scope, long size, float inset, long color, Object style, int mask) {
    }
}

final class IndexValue {
    IndexValue(int index) {
    }
}

class Screen {
    Object contentState;

    static void render(LayoutParams params, Object state, ItemSource block, UiHost host, int changed) {
    }

    void content(LayoutParams params, ItemSource block, UiHost host, int changed) {
    }
}

final class SingleComposableBlock {
    SingleComposableBlock(byte kind) {
    }
}

class MissingSegment {
    static final Object missing = new Object();
}

class NodeWrapper extends ModifierNode {
    NodeWrapper node;
    boolean isAttached;
}

class NodeUtils {
    static View getNodeView(ModifierNode node) {
        return null;
    }
}

class ViewCasts {
    static Object unwrap(Object view) {
        return view;
    }
}
