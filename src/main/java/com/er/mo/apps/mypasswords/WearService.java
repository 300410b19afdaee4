/*
 * Receives data changes from the paired device and applies them on the watch. A "/database" item
 * carries an asset whose stream goes to App.loadDatabase. A "/preference" item carries an asset
 * that is parsed into WearPreferences, and its theme is applied. The client built in onCreate is
 * connected on demand before each batch, because openAsset needs it to fetch asset contents.
 */
package com.er.mo.apps.mypasswords;

import android.util.Log;

import com.er.mo.apps.mypasswords.shared.WearPreferences;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class WearService extends WearableListenerService {
    private static final String TAG = WearService.class.getSimpleName();

    private GoogleApiClient apiClient;

    @Override
    public void onCreate() {
        super.onCreate();

        apiClient = new GoogleApiClient.Builder(this).addApi(Wearable.API).build();
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        // If d or e reports false, a connection is tried and blocks for up to 30 seconds. When b
        // on the result is false, the error is logged and the whole batch is left unprocessed.
        if (!apiClient.d() || !apiClient.e()) {
            ConnectionResult connectionResult = apiClient.blockingConnect(30, TimeUnit.SECONDS);
            if (!connectionResult.b()) {
                Log.e(TAG, "Failed to connect to GoogleApiClient error code: " + connectionResult.c());
                return;
            }
        }

        // Only TYPE_CHANGED events are handled. Items without a URI, and paths other than the two
        // below, are passed over.
        for (DataEvent event: dataEvents) {
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                DataItem item = event.getDataItem();
                if (item == null || item.getUri() == null) {
                    continue;
                }
                String path = item.getUri().getPath();
                DataMap dataMapItem = DataMapItem.fromDataItem(item).getDataMap();
                if ("/database".equals(path)) {
                    Asset databaseAsset = dataMapItem.getAsset("database_asset");
                    InputStream databaseAssetInputStream = openAsset(databaseAsset);
                    App.getInstance().loadDatabase(databaseAssetInputStream);
                } else if ("/preference".equals(path)) {
                    Asset preferenceAsset = dataMapItem.getAsset("preference_asset");
                    WearPreferences wearPreferences = WearPreferences.fromInputStream(openAsset(preferenceAsset));
                    App.getInstance().applyTheme(wearPreferences.theme);
                }
            }
        }

        apiClient.c();
    }

    /**
     * Blocks on await until the file descriptor result for the asset arrives. It throws
     * IllegalArgumentException for a null asset or when no stream comes back, and that exception
     * reaches onDataChanged.
     */
    public InputStream openAsset(Asset asset) {
        if (asset == null) {
            throw new IllegalArgumentException("Asset must be non-null");
        }

        DataApi.GetFdForAssetResult readResult = Wearable.DataApi.getFdForAsset(apiClient, asset).await();
        InputStream assetInputStream = readResult.getInputStream();
        if (assetInputStream == null) {
            throw new IllegalArgumentException("Requested an unknown Asset");
        }

        return assetInputStream;
    }
}
