/*
 * Client operation that sends a Uri and a boolean flag to a remote service through a Parcel and
 * builds the result type that matches its mode. The mode byte chosen at construction selects the
 * transaction code and the ResultCallbackStub variant in transact, and the result wrapper in
 * toResult.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import java.util.Objects;

/**
 * Операция над {@link Uri}: в режиме 0 отправляет код 40, иначе код 41,
 * ответ приходит в {@link ResultCallbackStub}.
 */
public final class UriRequestOp extends ClientOperation {
    public final Uri uri;
    public final boolean flag;
    public final byte mode;

    /**
     * Both branches do the same work; client is only null-checked, not kept. mode stores the raw
     * selector, so a selector of 2 takes the case 0 path here but the default paths in toResult
     * and transact.
     */
    public UriRequestOp(Client client, TaskSource taskSource, Uri uri, int flag, byte modeSelector) {
        super(taskSource);
        mode = modeSelector;
        switch (modeSelector) {
            case 1:
                    this.uri = uri;
                    // Any non-zero int counts as true.
                    this.flag = flag != 0;
                    Objects.requireNonNull(client);
                    return;
            default:
            case 0:
                    this.uri = uri;
                    this.flag = flag != 0;
                    Objects.requireNonNull(client);
        }
    }

    @Override
    public final TaskResult toResult(Status status) {
        TaskResult dataResult;
        switch (mode) {
            case 0: {
                // Mode 0 returns a DataResult holding a DataHolder built from the status; every
                // other mode wraps the status in a StatusResult.
                dataResult = new DataResult(new DataHolder(DataHolder.e0, status.U));
                return dataResult;
            }
            default: {
                dataResult = new StatusResult(status, 0);
                return dataResult;
            }
        }
    }

    @Override
    public final void transact(ApiClient transactor) throws RemoteException {
        final byte currentMode = mode;
        final int flagDecidedAsTrue = flag ? 1 : 0;
        final Parcelable parcelableUri = uri;
        switch (currentMode) {
            case 0: {
                ServiceProxy stub = (ServiceProxy) ((StubWrapper) transactor).getService();
                ResultCallbackStub callback = new ResultCallbackStub(this, (byte) 1);
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(stub.descriptor);
                obtain.writeStrongBinder(callback);

                // A leading 0 or 1 tells the reader whether a Uri follows, so a null uri is
                // allowed in mode 0.
                if (parcelableUri == null) {
                    obtain.writeInt(0);
                } else {
                    obtain.writeInt(1);
                    parcelableUri.writeToParcel(obtain, 0);
                }

                // The flag travels as an int after the Uri, 1 for true and 0 for false.
                obtain.writeInt(flagDecidedAsTrue);
                stub.send(40, obtain);
                return;
            }
            default: {
                ServiceProxy stub = (ServiceProxy) ((StubWrapper) transactor).getService();
                ResultCallbackStub callback = new ResultCallbackStub(this, (byte) 0);
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(stub.descriptor);
                obtain.writeStrongBinder(callback);
                // This path writes the presence marker 1 unconditionally and calls writeToParcel
                // directly, so it requires a non-null uri.
                obtain.writeInt(1);
                parcelableUri.writeToParcel(obtain, 0);
                obtain.writeInt(flagDecidedAsTrue);
                stub.send(41, obtain);
                return;
            }
        }
    }
}
