/*
 * A parcelable that holds an int code and a list, written in the safe-parcelable layout. The
 * layout opens a header, writes field 1 as a four-byte int and field 2 as a list, then closes the
 * header at the position that beginHeader returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IntListParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntListParcelable> CREATOR
            = new IntListCreator((byte) 15);
    public final int code;
    public final List items;

    public IntListParcelable(int code, ArrayList items) {
        this.code = code;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int outer = RoomRunner.beginHeader(20293, dest);
        RoomRunner.writeHeader(dest, 1, 4);
        dest.writeInt(this.code);
        RoomRunner.writeList(dest, 2, this.items);
        RoomRunner.finishHeader(outer, dest);
    }
}
