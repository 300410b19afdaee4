package unnamed;

import android.app.Activity;

import com.er.mo.apps.mypasswords.App;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * The password list's view model (PasswordListViewModel is its other name). It holds every
 * decrypted record, the labels and the drawer counts, and publishes the records that pass the
 * current filter and search query, sorted by sortOrder (0 title, 1 newest first, 2 colour then
 * title). status (also unavailable) is true while notifications are unavailable; today is the
 * current epoch day for the expiry badges.
 */
public class CacheRepository extends ViewModelOwner {
    public final ValueState status = new ValueState(Boolean.FALSE);
    public final ValueState unavailable = status;
    /** The list screen's settings flow: the notification status the launcher card asks about. */
    public final ValueState settings = status;
    public final ValueState today = new ValueState(Long.valueOf(ReminderClock.epochDayAt(System.currentTimeMillis(), TimeZone.getDefault())));
    /** The records shown: filtered, searched and sorted. */
    public final ValueState entries = new ValueState(new ArrayList());
    public final ValueState labels = new ValueState(new ArrayList());
    /** The records matching the search query among all records (the search bar's results). */
    public final ValueState searchResults = new ValueState(new ArrayList());
    /** Counts for the drawer: all, favourites, recent, weak, duplicates, with an expiry date. */
    public final ValueState firstCount = new ValueState(0);
    public final ValueState secondCount = new ValueState(0);
    public final ValueState thirdCount = new ValueState(0);
    public final ValueState fourthCount = new ValueState(0);
    public final ValueState fifthCount = new ValueState(0);
    public final ValueState sixthCount = new ValueState(0);

    public int sortOrder;
    public String query = "";
    public Action2 predicate = new FilterPredicate((byte) 5);
    public boolean filtered;
    public ArrayList all = new ArrayList();

    /**
     * Reads the records and labels again and republishes them (refresh does both). reopened is
     * true when the screen was created a second time in this process.
     */
    public final DeferredLoad load(Activity activity, boolean reopened) {
        refresh();
        DeferredLoad result = new DeferredLoad();
        result.records = all;
        return result;
    }

    /** Decrypts every record (without the trashed ones) and the labels, sorted by name. */
    private void read() {
        try {
            VaultRepository store = App.instance.getPasswordStore();
            all = store.loadItems(App.instance.requireDecryptKey(), true, false, true);
            ArrayList tags = store.getAllEntries(App.instance.requireDecryptKey());
            Collator collator = Collator.getInstance();
            Collections.sort(tags, (a, b) -> collator.compare(((CustomField) a).name, ((CustomField) b).name));
            labels.setValue(tags);
        } catch (SessionExpiredException e) {
            all = new ArrayList();
        }
    }

    /**
     * Re-reads the store (the list has no change notifications from it), then recomputes the
     * counts, the shown list and the search results.
     */
    public final void refresh() {
        read();
        FilterPredicate.all = all;
        int favourites = 0, recent = 0, weak = 0, duplicates = 0, expiring = 0;
        for (Object o : all) {
            SecureRecord record = (SecureRecord) o;
            favourites += FilterPredicate.test(8, record, all) ? 1 : 0;
            recent += FilterPredicate.test(7, record, all) ? 1 : 0;
            weak += FilterPredicate.test(6, record, all) ? 1 : 0;
            duplicates += FilterPredicate.test(9, record, all) ? 1 : 0;
            expiring += expiryDay(record) != null ? 1 : 0;
        }
        firstCount.setValue(all.size());
        secondCount.setValue(favourites);
        thirdCount.setValue(recent);
        fourthCount.setValue(weak);
        fifthCount.setValue(duplicates);
        sixthCount.setValue(expiring);
        ArrayList shown = new ArrayList();
        ArrayList found = new ArrayList();
        for (Object o : all) {
            SecureRecord record = (SecureRecord) o;
            boolean matches = matches(record, query);
            if (matches) {
                found.add(record);
            }
            if (matches && Boolean.TRUE.equals(predicate.invoke(record))) {
                shown.add(record);
            }
        }
        sort(shown);
        sort(found);
        entries.setValue(shown);
        searchResults.setValue(found);
    }

    private void sort(List list) {
        Collator collator = Collator.getInstance();
        if (sortOrder == 1) {
            Collections.sort(list, (a, b) -> Long.compare(((SecureRecord) b).timestamp, ((SecureRecord) a).timestamp));
        } else if (sortOrder == 2) {
            Collections.sort(list, (a, b) -> {
                int c = Long.compare(((SecureRecord) a).color, ((SecureRecord) b).color);
                return c != 0 ? c : collator.compare(title((SecureRecord) a), title((SecureRecord) b));
            });
        } else {
            Collections.sort(list, (a, b) -> collator.compare(title((SecureRecord) a), title((SecureRecord) b)));
        }
    }

    static String title(SecureRecord record) {
        return record.title == null ? "" : record.title;
    }

    /** A blank query matches everything; otherwise title, user name, url or notes contain it. */
    static boolean matches(SecureRecord record, String query) {
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        String q = query.trim().toLowerCase();
        String[] texts = {record.title, record.subtitle, record.url, record.description};
        for (String text : texts) {
            if (text != null && text.toLowerCase().contains(q)) {
                return true;
            }
        }
        return false;
    }

    /** The epoch day of the record's first expiry field (type 3, milliseconds), or null. */
    public static Long expiryDay(SecureRecord record) {
        if (record.customFields != null) {
            for (Object o : record.customFields) {
                FieldEntry field = (FieldEntry) o;
                if (field.type == 3 && field.value != null) {
                    try {
                        return ReminderClock.epochDayAt(Long.parseLong(field.value), TimeZone.getDefault());
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    public static void applyFilter(CacheRepository repository, Action2 filter) {
        repository.query = "";
        repository.predicate = filter;
        repository.filtered = !(filter instanceof FilterPredicate && ((FilterPredicate) filter).kind == 5);
        repository.refresh();
    }

    /** Event 5 goes back to all entries. */
    public static void send(CacheRepository repository, RepositoryEvent event) {
        if (event.kind == 5) {
            applyFilter(repository, new FilterPredicate((byte) 5));
        }
    }

    /** isInExpiryList: the record has an expiry date. */
    public static Boolean convert(SecureRecord record) {
        return expiryDay(record) != null;
    }
}
