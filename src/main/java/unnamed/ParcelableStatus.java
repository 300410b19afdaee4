package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStatus extends AbstractSafeParcelable {
  
  public static final Parcelable.Creator<ParcelableStatus> CREATOR = new IntListCreator((byte) 22);
  public final int code;
  public final boolean enabled;
  
  public ParcelableStatus(int paramInt, boolean paramBoolean) {
    this.code = paramInt;
    this.enabled = paramBoolean;
  }
  
  public final void writeToParcel(Parcel paramParcel, int paramInt) {
    // The value from beginHeader is handed back to finishHeader to close the object; each field
    // header declares a 4-byte int payload.
    paramInt = RoomRunner.beginHeader(20293, paramParcel);
    RoomRunner.writeHeader(paramParcel, 1, 4);
    paramParcel.writeInt(this.code);
    RoomRunner.writeHeader(paramParcel, 2, 4);
    // enabled is stored as the int 1 or 0 under field 2.
    paramParcel.writeInt(this.enabled ? 1 : 0);
    RoomRunner.finishHeader(paramInt, paramParcel);
  }
}
