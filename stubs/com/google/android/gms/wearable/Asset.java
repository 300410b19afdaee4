// Stand-in for the Wear data layer's Asset: the four values it is built from; no watch is connected here.
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

public class Asset implements android.os.Parcelable {
    public final byte[] data;
    public final String digest;
    public final ParcelFileDescriptor fd;
    public final Uri uri;

    public Asset(byte[] data, String digest, ParcelFileDescriptor fd, Uri uri) {
        this.data = data;
        this.digest = digest;
        this.fd = fd;
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeByteArray(data);
    }
}
