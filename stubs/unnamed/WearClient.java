// Stand-in for the Wearable data layer client (DataClient and its calls): an in-memory store of data items; no watch is connected unless a test puts a key item.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WearClient {
    /** The data items of every node, by uri (wear://node/path). */
    public static final Map<Uri, DataItemEntity> items = new LinkedHashMap<>();

    final WearApiClient apiClient = new WearApiClient();
    final CallQueue callQueue = new CallQueue();

    WearClient(Context context, WearRegistry registry) {
    }

    /** What a watch does when it publishes its key: an item at wear://node/path. */
    public static synchronized void putItem(String node, String path, byte[] data) {
        Uri uri = new Uri.Builder().scheme("wear").authority(node).path(path).build();
        items.put(uri, new DataItemRef(uri, data, new Bundle()));
    }

    /** The data of the item at path, from whatever node wrote it; null if none. */
    public static synchronized DataItemEntity getItem(String path) {
        for (DataItemEntity item : items.values()) {
            if (path.equals(item.uri.getPath())) {
                return item;
            }
        }
        return null;
    }

    static boolean matches(Uri filter, Uri uri) {
        return filter.getPath().equals(uri.getPath())
                && ("*".equals(filter.getAuthority()) || String.valueOf(filter.getAuthority()).equals(uri.getAuthority()));
    }

    WearTask getDataItems(Uri filter) {
        DataItemBuffer buffer = new DataItemBuffer();
        synchronized (WearClient.class) {
            for (DataItemEntity item : items.values()) {
                if (matches(filter, item.uri)) {
                    buffer.items.add((DataItemRef) item);
                }
            }
        }
        return new WearTask(buffer);
    }

    static synchronized void putDataItem(DataPutRequest request) {
        // Each put keeps the request's path but always gets the authority "local", whereas the
        // Wearable data layer files an item under the ID of the node that wrote it.
        Uri uri = request.uri.buildUpon().authority("local").build();
        items.put(uri, new DataItemRef(uri, request.data, request.assets));
    }

    static synchronized int deleteDataItems(Uri filter) {
        int count = 0;
        for (Iterator<Uri> it = items.keySet().iterator(); it.hasNext(); ) {
            if (matches(filter, it.next())) {
                it.remove();
                count++;
            }
        }
        return count;
    }
}

final class WearRegistry {
    static final WearRegistry DEFAULT = new WearRegistry();
}

final class WearApiClient {
}

/** A finished call's result. */
final class WearTask {
    final Object result;

    WearTask(Object result) {
        this.result = result;
    }

    WearTask addListener(Object listener) {
        if (listener instanceof WearResultListener) {
            ((WearResultListener) listener).onResult(result);
        }
        return this;
    }
}

final class TaskAwait {
    static Object await(WearTask task) {
        return task.result;
    }
}

final class ResultTasks {
    static WearTask toTask(WearCall call, Object converter) {
        return new WearTask(call.result);
    }
}

final class PutResultConverter {
    static final PutResultConverter INSTANCE = new PutResultConverter();
}

final class DeleteResultConverter {
    static final DeleteResultConverter INSTANCE = new DeleteResultConverter();
}

/** Listens to a call's result; kind 9 logs the put of the watch entries. */
final class WearResultListener {
    final byte kind;

    WearResultListener(byte kind) {
        this.kind = kind;
    }

    void onResult(Object result) {
        android.util.Log.d("zo4", "Put watch entries: " + result);
    }
}

/** Runs each call at once. */
final class CallQueue {
    void execute(WearCall call) {
        call.run();
    }
}

abstract class WearCall {
    Object result;

    abstract void run();
}

final class PutDataCall extends WearCall {
    final DataPutRequest request;

    PutDataCall(WearApiClient client, CallQueue queue, DataPutRequest request) {
        this.request = request;
    }

    @Override
    void run() {
        WearClient.putDataItem(request);
        result = request.uri;
    }
}

final class DeleteItemsCall extends WearCall {
    final Uri uri;

    DeleteItemsCall(WearApiClient client, CallQueue queue, Uri uri, int flag, byte mode) {
        this.uri = uri;
    }

    @Override
    void run() {
        result = WearClient.deleteDataItems(uri);
    }
}

final class DataPutRequest {
    /**
     * CREATOR is null here, so a request cannot be rebuilt from a Parcel, unlike a Parcelable
     * class of the library, whose CREATOR is set.
     */
    static final Parcelable.Creator<DataPutRequest> CREATOR = null;
    final Uri uri;
    final Bundle assets;
    byte[] data;
    long syncDeadline;

    DataPutRequest(Uri uri, Bundle assets, byte[] data, long syncDeadline) {
        this.uri = uri;
        this.assets = assets;
        this.data = data;
        this.syncDeadline = syncDeadline;
    }
}

final class DataItemBuffer {
    final ArrayList<DataItemRef> items = new ArrayList<>();
    final DataHolder dataHolder = new DataHolder();
}

final class DataItemIterator implements Iterator<DataItemRef> {
    final Iterator<DataItemRef> items;

    DataItemIterator(DataItemBuffer buffer) {
        this.items = buffer.items.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public DataItemRef next() {
        return items.next();
    }
}

final class ItemSnapshot {
    final Object item;

    ItemSnapshot(DataItemRef ref) {
        this.item = ref;
    }
}

final class DataItemRef extends DataItemEntity {
    DataItemRef(Uri uri, byte[] data, Bundle assets) {
        super(uri, data, assets);
    }
}

/** A call's result as a listener receives it. */
final class ResultEvent {
}
