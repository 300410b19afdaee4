/*
 * Loads vault items off the UI thread and passes a sorted list to ClientUtils.exportPdf.
 * doInBackground first asks the activity whether it is ready, then reads the password store using
 * the decrypt key from App.instance. AsyncTask runs onPostExecute on the UI thread after
 * doInBackground completes, and it exports only when sortedItems was set. The flag fields are
 * final constants, so the store query options are the same on every run.
 */
package unnamed;

import android.os.AsyncTask;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.settings.ExportImportSettingsActivityComposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Background task that loads all vault items from the repository and optionally sorts them
 * or counts per-label usage across the vault.
 */
public final class ItemLoadTask extends AsyncTask<Void, Void, Void> {
    /**
     * Both the readiness check and the export use this activity.
     */
    public final ExportImportSettingsActivityComposable activity;

    /** Sorted copy of all loaded items, or null until loaded. */
    public ArrayList sortedItems = null;

    /** Labels annotated with usage counts, or null until counted. */
    public ArrayList resultItems = null;

    /**
     * Selects the second pass, which annotates decrypted labels with how many items use them; that
     * pass counts only when sortedItems was filled first.
     */
    public final boolean countUsages = false;

    /**
     * The next three flags are passed to loadItems in this order.
     */
    public final boolean sortEnabled = true;
    public final boolean includeTagged = true;
    public final boolean includeHidden = false;
    public final boolean includeDeleted = false;

    public ItemLoadTask(ExportImportSettingsActivityComposable activity) {
        this.activity = activity;
    }

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final Void doInBackground(Void... voidArr) {
        // When the activity is not ready, both result lists stay null and onPostExecute exports
        // nothing.
        if (this.activity.ensureReady(false)) {
            if (this.sortEnabled) {
                VaultRepository store = App.instance.getPasswordStore();
                Cipher2 acc = App.instance.requireDecryptKey();
                ArrayList loaded_items = store.loadItems(acc, this.includeTagged, this.includeHidden, this.includeDeleted);
                // Sorting a new ArrayList leaves the list returned by the store in its original
                // order.
                ArrayList itemsCopy = new ArrayList(loaded_items);
                this.sortedItems = itemsCopy;
                Collections.sort(itemsCopy, new ItemSortComparator());
            }
            if (this.countUsages) {
                ArrayList items = App.instance.getPasswordStore().decryptAll(App.instance.requireDecryptKey());
                this.resultItems = new ArrayList(items);
                ArrayList arrayList = this.sortedItems;
                if (arrayList != null) {
                    // Counts each tag name over items that are neither favorite nor hidden. For
                    // example, two such items tagged work plus one hidden item tagged work give
                    // work = 2.
                    HashMap<String, Integer> tagCounts = new HashMap<>();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        SecureRecord item = (SecureRecord) it.next();
                        if (!item.isFavorite() && !item.isHidden()) {
                            List tags = item.getDecodedList();
                            if (tags != null) {
                                ArrayList<CustomField> tagList = (ArrayList<CustomField>) tags;
                                Iterator tagIter = tagList.iterator();
                                while (tagIter.hasNext()) {
                                    String tagName = ((CustomField) tagIter.next()).name;
                                    Integer n = (Integer) tagCounts.get(tagName);
                                    tagCounts.put(tagName, Integer.valueOf(n != null ? n.intValue() + 1 : 1));
                                }
                            }
                        }
                    }
                    // Every result entry gets the count for its name, or 0 when no counted item
                    // uses it.
                    Iterator iter2 = this.resultItems.iterator();
                    while (iter2.hasNext()) {
                        CustomField tag = (CustomField) iter2.next();
                        Integer n = (Integer) tagCounts.get(tag.name);
                        tag.usageCount = n != null ? n.intValue() : 0;
                    }
                }
                // The sort runs even when sortedItems is null and no counts were assigned.
                Collections.sort(this.resultItems, new TaggedComparator());
            }
            return null;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void r2) {
        ArrayList arrayList = this.sortedItems;
        if (arrayList != null) {
            ClientUtils.exportPdf(this.activity, arrayList);
        }
    }
}
