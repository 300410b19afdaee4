/*
 * Parcelable value that pairs a URI with an integer filter type. Equality, hashing and the debug
 * string all cover both fields. The parcel form writes the URI as field 1 and the filter type as
 * field 2, inside an object header.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class UriFilterParam extends ParcelableBase {
    public static final Parcelable.Creator<UriFilterParam> CREATOR = new SafeParcelCreator((byte) 1);
    public final Uri uri;
    public final int filterType;

    public UriFilterParam(Uri uri, int filterType) {
        this.uri = uri;
        this.filterType = filterType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UriFilterParam)) {
            return false;
        }
        UriFilterParam uriFilterParam = (UriFilterParam) obj;
        // Objects.equals lets two null URIs compare equal.
        if (Objects.equals(this.uri, uriFilterParam.uri)) {
            int i = this.filterType;
            int i2 = uriFilterParam.filterType;
            if (i == i2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.uri, this.filterType);
    }

    @Override
    public final String toString() {
        ValueDescriber toStringBuilder = new ValueDescriber(getClass().getSimpleName(), (byte) 20);
        toStringBuilder.add("uri", this.uri);
        String value = String.valueOf(this.filterType);
        // Append a named entry to the end of the chain
        ValueDescriber entry = new DescriberEntry((byte) 19, false);
        ((ValueDescriber) toStringBuilder.next).next = entry;
        toStringBuilder.next = entry;
        entry.value = value;
        entry.name = "filterType";
        return toStringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned offset must be passed to finishObjectHeader after both fields are written,
        // so these two calls stay paired.
        int off = RoomRunner.beginObjectHeader(20293, dest);
        RoomRunner.writeParcelable(dest, 1, this.uri, flags);
        // Field 2 is written as a header of size 4, followed by the raw int.
        RoomRunner.writeHeader(dest, 2, 4);
        dest.writeInt(this.filterType);
        RoomRunner.finishObjectHeader(off, dest);
    }
}
