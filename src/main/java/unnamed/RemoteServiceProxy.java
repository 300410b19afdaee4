/*
 * A client-side binder proxy. Each call writes two parcelables, a string and an int into a fresh
 * parcel, sends it as transaction 2 or 3, and reads the reply's strong binder as a Service2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends BinderProxy {
    public final Service2 requestBinder(Parcelable2 parcelable2, String str, int i, Parcelable2 parcelable22) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        // This write order is the contract with the receiving side: first parcelable, string, int,
        // second parcelable.
        ParcelWriter.write(parcelObtainParcel, parcelable2);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        ParcelWriter.write(parcelObtainParcel, parcelable22);
        // Transaction code 2 selects the remote method. The reply parcel is recycled once the
        // binder is read, so it must not be used afterwards.
        Parcel parcelTransact = transact(2, parcelObtainParcel);
        Service2 serviceAsInterface = Parcelable2.asInterface(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return serviceAsInterface;
    }

    public final Service2 requestBinderAlt(Parcelable2 parcelable2, String str, int i, Parcelable2 parcelable22) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ParcelWriter.write(parcelObtainParcel, parcelable2);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        ParcelWriter.write(parcelObtainParcel, parcelable22);
        // Same argument layout as requestBinder; only the transaction code, 3, differs.
        Parcel parcelTransact = transact(3, parcelObtainParcel);
        Service2 serviceAsInterface = Parcelable2.asInterface(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return serviceAsInterface;
    }

    public RemoteServiceProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
