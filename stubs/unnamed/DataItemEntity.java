// Stand-in for the Wear data layer's DataItem: its uri, data and assets.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public class DataItemEntity {
    public final Uri uri;
    public final byte[] data;
    public final Bundle assets;

    DataItemEntity(Uri uri, byte[] data, Bundle assets) {
        this.uri = uri;
        this.data = data;
        this.assets = assets;
    }

    public Uri getUri() {
        return uri;
    }

    public byte[] getData() {
        return data;
    }
}
