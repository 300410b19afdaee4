package unnamed;

import android.content.Context;

/** Kind 1: the licences dialog's body, a list with one row per library (ShareAndMailActions kind 0). */
public final class LicenseListContent implements TwoArgFunction {
    public final Context context;
    public final byte kind;

    public LicenseListContent(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Surfaces.surface(null, null, null, false, null, null, null, false, new ShareAndMailActions(this.context, (byte) 0), (UiHost) obj, 0, 254);
        return UnitValue.INSTANCE;
    }
}
