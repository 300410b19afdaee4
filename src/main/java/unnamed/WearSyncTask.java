/*
 * Runnable that performs one of several background jobs, chosen by its type byte. Type 0 copies
 * locales kept by the app into the platform locale service when the platform has none. Type 1 runs
 * type 2, which submits a sync request to WorkQueue, on its own thread. Types 3 and 4 schedule
 * types 5 and 6. Type 5 collects the watches' public keys, builds a database of the primary vault
 * entries, seals it for those keys and puts it as a data-item asset. Type 6 and any other value
 * delete the old data items.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.shared.WearDatabase;
import com.er.mo.apps.mypasswords.shared.WearEnvelope;
import com.er.mo.apps.mypasswords.shared.WearModel;
import com.er.mo.apps.mypasswords.shared.WearPayload;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.Asset;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WearSyncTask
    implements Runnable
{

    /**
     * Selects the branch of run. Values 0 to 5 each have their own case, and any other value falls
     * to the delete branch. Types 1, 3 and 4 only create another task, with type 2, 5 or 6.
     */
    public final byte type;
    public final Context context;

    public WearSyncTask(Context context, byte type)
    {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void run()
    {
        byte type = this.type;
        Context context = this.context;
        switch (type)
        {
            case 0:
            {
                // Hands the stored app locales over to the framework once, then marks the sync as done
                Object localeManager = null;
                int sdk = Build.VERSION.SDK_INT;
                // Below API 33 nothing is migrated, and only the checked flag is set.
                if (sdk >= 33)
                {
                    ComponentName holderService = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is the enabled state. The component is enabled at the end of this block,
                    // so later runs skip the migration.
                    if (context.getPackageManager().getComponentEnabledSetting(holderService) != 1)
                    {
                        AppLocales requested;
                        if (sdk >= 33)
                        {
                            // Takes the locale service from the first registered delegate that is
                            // still alive and has a context; cleared weak references are skipped.
                            DelegateIterator iterator = new DelegateIterator(LocalesHolder.delegates);
                            while (iterator.hasNext())
                            {
                                LocalesHolder delegate = (LocalesHolder) ((WeakReference) iterator.next()).get();
                                if (delegate == null)
                                {
                                    continue;
                                }
                                Context delegateContext = ((AppDelegate) delegate).context;
                                if (delegateContext != null)
                                {
                                    localeManager = delegateContext.getSystemService("locale");
                                    break;
                                }
                            }
                            if (localeManager != null)
                            {
                                // A found service supplies the platform's app locales. Without
                                // one, requested stays empty and the stored locales are tried.
                                LocaleList locales = LocaleManagerHelper.getApplicationLocales(localeManager);
                                requested = new AppLocales(new PlatformLocales(locales));
                            }
                            else
                            {
                                requested = AppLocales.EMPTY;
                            }
                        }
                        else
                        {
                            requested = LocalesHolder.requestedLocales;
                            if (requested == null)
                            {
                                requested = AppLocales.EMPTY;
                            }
                        }
                        // Stored locales are applied only when the platform holds no app locales,
                        // so a choice already made through the platform is kept.
                        if (requested.backing.locales.isEmpty())
                        {
                            // Reads the locales this app stored itself and applies them as
                            // language tags, but only if the locale service exists.
                            String storedLocales = LocaleStorage.readStoredLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null)
                            {
                                LocaleManagerHelper.setApplicationLocales(systemService,
                                        LocaleListFactory.forLanguageTags(storedLocales));
                            }
                        }
                        // Flag 1 keeps the app from being killed by this state change.
                        context.getPackageManager().setComponentEnabledSetting(holderService, 1, 1);
                    }
                }
                // Set on every SDK level, including when the component was already enabled.
                LocalesHolder.frameworkSyncChecked = true;
                return;
            }
            case 1:
            {
                // Runs type 2 on a single background thread
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // With core size 0 and zero keep-alive, the single worker runs the one queued task
                // and then ends once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, unit, queue).execute(new WearSyncTask(context, (byte) 2));
                return;
            }
            case 2:
                // Calls WorkQueue.submit on the current thread, which for type 1 is the pool
                // worker.
                WorkQueue.submit(context, new SyncRequest((byte) 1), WorkQueue.OT_FACTORY, false);
                return;
            case 3:
                // The label only names the job for the scheduler; the push itself runs later as
                // type 5.
                WearScheduler.schedule(new WearSyncTask(context, (byte) 5), "push to the watch");
                return;
            case 4:
                WearScheduler.schedule(new WearSyncTask(context, (byte) 6), "remove legacy watch data");
                return;
            case 5:
            {
                // Keys are read before anything else, so no vault data is loaded when no watch has
                // published a key.
                WearClient client = new WearClient(context, WearRegistry.DEFAULT);
                ArrayList<PublicKey> watchKeys = new ArrayList<>();
                DataItemBuffer items = null;
                try
                {
                    // The * authority asks for the key item from every connected node, and the
                    // call waits for the result on this thread.
                    items = (DataItemBuffer) TaskAwait.await(client.getDataItems(new Uri.Builder().scheme("wear")
                            .authority("*").path("/wearable6/key").build()));
                    DataItemIterator iterator = new DataItemIterator(items);
                    while (iterator.hasNext())
                    {
                        DataItemRef item = (DataItemRef) iterator.next();
                        // At most 16 keys are kept. The check runs before decoding, so reaching a
                        // 17th item ends the loop.
                        if (watchKeys.size() == 16)
                        {
                            break;
                        }
                        // Items without data are skipped. A key that fails to decode is logged
                        // with its node's host and skipped, so one bad watch does not stop the
                        // others.
                        byte[] keyBytes = ((DataItemEntity) new ItemSnapshot(item).item).getData();
                        if (keyBytes == null)
                        {
                            continue;
                        }
                        try
                        {
                            watchKeys.add(WearEnvelope.decodePublicKey(keyBytes));
                        }
                        catch (GeneralSecurityException e)
                        {
                            Log.w("zo4",
                                    new StringBuilder()
                                    .append("Ignoring an unusable watch key from ")
                                    .append(item.getUri().getHost()).toString(), e);
                        }
                    }
                }
                catch (Exception e)
                {
                    // Any other failure ends collection but keeps the keys gathered so far, and
                    // those can still be used for the push below.
                    Log.w("zo4", "Could not read watch keys", e);
                }
                finally
                {
                    // Releases the buffer's data holder whether or not reading succeeded.
                    if (items != null)
                    {
                        DataHolder holder = items.dataHolder;
                        if (holder != null)
                        {
                            holder.close();
                        }
                    }
                }
                // Nothing is pushed when no key was found or no session is open.
                if (!watchKeys.isEmpty())
                {
                    String sessionName = App.instance.currentSessionName();
                    if (sessionName != null)
                    {
                        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName()
                                + "_preferences", 0);
                        String watchPin = WearPasswordPrefs.getWearPassword(context);
                        // When the watch PIN option is on, a missing PIN stops the push rather
                        // than sending the entries without one.
                        if (preferences.getBoolean("wear_os_password_enabled4", false) && watchPin == null)
                        {
                            Log.e("zo4", "Watch PIN is on but no PIN is stored; not pushing");
                        }
                        else
                        {
                            // Field labels are read from resources here, so the watch shows them
                            // in the phone's language at push time.
                            String accountLabel = context.getResources().getString(R.string.account);
                            String usernameLabel = context.getResources().getString(R.string.username);
                            String passwordLabel = context.getResources().getString(R.string.password);
                            String websiteLabel = context.getResources().getString(R.string.website);
                            String notesLabel = context.getResources().getString(R.string.notes);
                            VaultRepository store = App.instance.getPasswordStore();
                            // The session key is used both to list the entries and to reload each
                            // one in full.
                            CryptoKey key = App.instance.sessionFor(sessionName);
                            // The three false flags are passed to loadItems as they are. A copy of
                            // the list is sorted with TitleComparator, so entries reach the watch
                            // in that order.
                            ArrayList loaded = store.loadItems(key, false, false, false);
                            ArrayList sorted = new ArrayList<>(loaded);
                            Collections.sort(sorted, new TitleComparator());
                            WearDatabase database = new WearDatabase();
                            for (Object entry : sorted)
                            {
                                SecureRecord record = (SecureRecord) entry;
                                // Only primary records are sent, each reloaded in full by rowId; a
                                // record that no longer loads is skipped.
                                if (record.isPrimary())
                                {
                                    SecureRecord full = store.loadItem(record.rowId, key);
                                    if (full != null)
                                    {
                                        ArrayList<WearModel> wearModels = database.wearModels;
                                        WearModel model = new WearModel();
                                        model.title = full.title;
                                        // Copies the title, color and icon id. Fields are then
                                        // added in a fixed order: account, username, password,
                                        // website, custom fields, notes.
                                        model.color = (int) full.color;
                                        model.iconId = full.language;
                                        String account = full.subtitle;
                                        if (account != null)
                                        {
                                            // The second argument is the watch field kind: 1 for
                                            // the account, 2 for the password, and 0 for plain
                                            // text such as username, website and notes.
                                            WearScheduler.addField(model, 1, accountLabel, account);
                                        }
                                        String username = full.author;
                                        if (username != null)
                                        {
                                            WearScheduler.addField(model, 0, usernameLabel, username);
                                        }
                                        String password = full.publisher;
                                        if (password != null)
                                        {
                                            WearScheduler.addField(model, 2, passwordLabel, password);
                                        }
                                        String website = full.description;
                                        if (website != null)
                                        {
                                            WearScheduler.addField(model, 0, websiteLabel, website);
                                        }
                                        List fields = full.customFields;
                                        if (fields != null)
                                        {
                                            for (FieldEntry field : (List<FieldEntry>) fields)
                                            {
                                                String name = field.name;
                                                String value = field.value;
                                                int fieldType = field.type;
                                                int wearType;
                                                // Custom field kinds map 1 to 3, and 2 to 4 with the
                                                // value reformatted. Kind 3 takes its label and text
                                                // from AttachmentUtils, and every other kind becomes
                                                // plain text 0.
                                                if (fieldType == 1)
                                                {
                                                    wearType = 3;
                                                }
                                                else if (fieldType == 2)
                                                {
                                                    value = ValueFormatter.format(value);
                                                    wearType = 4;
                                                }
                                                else
                                                {
                                                    if (fieldType == 3)
                                                    {
                                                        name = AttachmentUtils.getLabel(context, field);
                                                        value = AttachmentUtils.getText(context, field);
                                                    }
                                                    wearType = 0;
                                                }
                                                WearScheduler.addField(model, wearType, name, value);
                                            }
                                        }
                                        String notes = full.copyright;
                                        if (notes != null)
                                        {
                                            WearScheduler.addField(model, 0, notesLabel, notes);
                                        }
                                        // Only images that carry data are copied into the model.
                                        List images = full.blobList;
                                        if (images != null)
                                        {
                                            for (LabelEntry image : (List<LabelEntry>) images)
                                            {
                                                byte[] data = image.data;
                                                if (data != null)
                                                {
                                                    model.images.add(data);
                                                }
                                            }
                                        }
                                        // Each model is added only after all its fields and images
                                        // are set.
                                        wearModels.add(model);
                                    }
                                }
                            }
                            byte[] sealed;
                            try
                            {
                                // The payload carries the PIN and the show-passwords setting and
                                // is sealed for all collected keys. If sealing fails, nothing is
                                // sent.
                                sealed = WearEnvelope.seal(WearPayload.encode(database, watchPin,
                                        preferences.getBoolean("appearance_show_passwords3", false)),
                                        watchKeys);
                            }
                            catch (GeneralSecurityException e)
                            {
                                Log.e("zo4", "Failed to seal the watch entries", e);
                                return;
                            }
                            Parcelable.Creator<DataPutRequest> creator = DataPutRequest.CREATOR;
                            if (!TextUtils.isEmpty("/wearable6"))
                            {
                                // No authority is set here, unlike the wildcard key query above;
                                // the put targets the path alone.
                                Uri uri = new Uri.Builder().scheme("wear").path("/wearable6").build();
                                if (uri != null)
                                {
                                    Bundle bundle = new Bundle();
                                    DataPutRequest request = new DataPutRequest(uri, bundle, null, 1800000L);
                                    HashMap<String, Object> dataMap = new HashMap<>();
                                    // The sealed bytes travel as an Asset under the single key
                                    // database_asset, not inline in the map.
                                    dataMap.put("database_asset", new Asset(sealed, null, null, null));
                                    request.syncDeadline = 0L;
                                    ArrayList assets = new ArrayList<>();
                                    ProtoBuilder mapBuilder = DataMapProto.newBuilder();
                                    // Keys are visited in sorted order, so the same content always
                                    // yields the same entry order.
                                    TreeSet<String> keys = new TreeSet<>(dataMap.keySet());
                                    ArrayList entries = new ArrayList<>();
                                    for (String entryKey : keys)
                                    {
                                        Object value = dataMap.get(entryKey);
                                        ProtoBuilder entryBuilder = DataMapEntryProto.newBuilder();
                                        entryBuilder.copyOnWrite();
                                        ((DataMapEntryProto) entryBuilder.instance).setKey(entryKey);
                                        // toTypedValue is given the assets list, which is read
                                        // below to attach each asset under its index as key.
                                        TypedValueProto typedValue = DataMapConverter.toTypedValue(assets, value);
                                        entryBuilder.copyOnWrite();
                                        ((DataMapEntryProto) entryBuilder.instance).setValue(typedValue);
                                        entries.add((DataMapEntryProto) entryBuilder.build());
                                    }
                                    mapBuilder.copyOnWrite();
                                    ((DataMapProto) mapBuilder.instance).setEntries(entries);
                                    DataMapProto message = (DataMapProto) mapBuilder.build();
                                    byte[] payload;
                                    try
                                    {
                                        // The buffer is sized exactly to the message, and the
                                        // position check afterwards rejects both short and long
                                        // writes.
                                        int size = message.getSerializedSize();
                                        payload = new byte[size];
                                        ArrayEncoder encoder = new ArrayEncoder(size, payload);
                                        MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
                                        EncoderWriter writer = encoder.writer;
                                        schema.writeTo(message, writer == null ? new EncoderWriter(encoder) : writer);
                                        int remaining = size - encoder.position;
                                        if (remaining > 0)
                                        {
                                            throw new IllegalStateException("Did not write as much data as expected.");
                                        }
                                        if (remaining < 0)
                                        {
                                            throw new IllegalStateException("Wrote more data than expected.");
                                        }
                                    }
                                    catch (IOException e)
                                    {
                                        String name = DataMapProto.class.getName();
                                        // 72 is the length of the two fixed strings around the
                                        // class name, 12 plus 60.
                                        int capacity = name.length() + 72;
                                        Errors.failWithCause(StringJoins.appendAll(new StringBuilder(capacity),
                                                "Serializing ", name,
                                                " to a byte array threw an IOException (should never happen)."),
                                                e);
                                        return;
                                    }
                                    // The serialized map becomes the request body, while assets
                                    // travel separately in request.assets.
                                    request.data = payload;
                                    int assetCount = assets.size();
                                    int index = 0;
                                    // Asset i is stored under the key "i", so the first goes under
                                    // "0". A null asset stops the request through Errors.fail.
                                    while (index < assetCount)
                                    {
                                        String assetKey = Integer.toString(index);
                                        Asset asset = (Asset) assets.get(index);
                                        if (assetKey != null)
                                        {
                                            if (asset != null)
                                            {
                                                // Level 3 is DEBUG. The capacity is the key length
                                                // plus the asset text length plus the 33 characters
                                                // of the fixed prefix and separating space.
                                                if (Log.isLoggable("DataMap", 3))
                                                {
                                                    String assetText = asset.toString();
                                                    int capacity = assetKey.length() + 33 + assetText.length();
                                                    Log.d("DataMap",
                                                            StringAppends.appendAll(new StringBuilder(capacity),
                                                            "asPutDataRequest: adding asset: ", assetKey, " ",
                                                            assetText));
                                                }
                                                request.assets.putParcelable(assetKey, asset);
                                                index++;
                                                continue;
                                            }
                                            Errors.fail("asset cannot be null: key=".concat(assetKey));
                                            return;
                                        }
                                        Errors.fail("asset key cannot be null: ".concat(String.valueOf(asset)));
                                        return;
                                    }
                                    // The put reuses the same client that read the keys.
                                    WearApiClient apiClient = client.apiClient;
                                    CallQueue queue = client.callQueue;
                                    PutDataCall call = new PutDataCall(apiClient, queue, request);
                                    // The call is queued on the client's call queue, and its
                                    // result becomes a task whose listener, of type 9, handles the
                                    // outcome.
                                    queue.execute(call);
                                    ResultTasks.toTask(call, PutResultConverter.INSTANCE)
                                            .addListener(new WearResultListener((byte) 9));
                                    return;
                                }
                                Errors.nullValue("uri must not be null");
                            }
                            else
                            {
                                Errors.illegalArgument("An empty path was supplied.");
                            }
                        }
                    }
                }
                return;
            }
            default:
            {
                // Deletes the data items of the legacy watch path
                WearClient client = new WearClient(context, WearRegistry.DEFAULT);
                // The wildcard authority targets items under /wearable5 on all nodes.
                Uri uri = new Uri.Builder().scheme("wear").authority("*").path("/wearable5").build();
                WearApiClient apiClient = client.apiClient;
                if (uri != null)
                {
                    CallQueue queue = client.callQueue;
                    DeleteItemsCall call = new DeleteItemsCall(apiClient, queue, uri, 0, (byte) 1);
                    queue.execute(call);
                    // The result task gets no listener, so the outcome of the delete is neither
                    // checked nor logged.
                    ResultTasks.toTask(call, DeleteResultConverter.INSTANCE);
                }
                else
                {
                    Errors.illegalArgument("uri must not be null");
                }
                return;
            }
        }
    }
}
