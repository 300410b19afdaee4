/*
 * Stores every argument of one PasswordListScreens.entryList call so a composer can replay it
 * later; invoke forwards the stored values with the passed UiHost and returns the unit value.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class DelegatingComposeLambda implements Callback2 {
    public DelegatingComposeLambda(List list, List list2, Context context, ListMode owner, long timeout, ListScrollState callback, PaddingSpec stretchConfig, int count, int flags) {
        this.items = list;
        this.extraItems = list2;
        this.context = context;
        this.owner = owner;
        this.timeout = timeout;
        this.callback = callback;
        this.settings = stretchConfig;
        this.count = count;
        // Narrowing to byte wraps values above 127, for example 200 becomes -56.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost composer = (UiHost) obj;
        ((Integer) obj2).getClass();
        // ORing with 1 sets the low bit before FlagUtils.update, for example a stored count of 6
        // is passed as 7.
        int changed = FlagUtils.update(this.count | 1);
        PasswordListScreens.entryList(this.items, this.extraItems, this.context, this.owner, this.timeout, this.callback, this.settings, composer, changed, this.flags);
        return UnitValue.INSTANCE;
    }
    public final ListMode owner;
    public final long timeout;
    public final List items;
    public final ListScrollState callback;
    public final Context context;
    public final byte flags;
    public final List extraItems;
    public final PaddingSpec settings;
    public final int count;

}
