// Stand-in for androidx.appcompat.widget.Toolbar (R8 field names): its menu host (D0) with the menu providers list (W); no screen builds one.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public final MenuHost D0 = new MenuHost();

    public static final class MenuHost {
        public final CopyOnWriteArrayList W = new CopyOnWriteArrayList();
    }
}
