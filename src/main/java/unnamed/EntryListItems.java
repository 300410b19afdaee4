package unnamed;

import android.content.Context;
import android.content.Intent;

import com.er.mo.apps.mypasswords.ViewActivityComposable;

import java.util.List;

/**
 * The entry list's item block: one item per entry, drawn by mode (OTP rows with their codes at the
 * time in now, expiry rows with their badge, plain rows otherwise). labels is the multi-selection
 * (the list's CacheStore): a click opens the entry, or toggles it while something is selected; a
 * long press toggles it.
 */
public final class EntryListItems implements Action2, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List entries;
    public final List labels;
    public final Context context;
    public final ListMode mode;
    public final Result2 now;
    public final long today;

    public EntryListItems(List entries, List labels, Context context, ListMode mode, Result2 now, long today) {
        this.entries = entries;
        this.labels = labels;
        this.context = context;
        this.mode = mode;
        this.now = now;
        this.today = today;
    }

    /** The list scope: adds the items. */
    @Override
    public final Object invoke(Object scope) {
        ((LazyListScope) scope).items(entries.size(), null, new ItemSource(-1461785011, true, this));
        return UnitValue.INSTANCE;
    }

    /** One item: (item scope, index, composer, changed). */
    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        UiHost host = (UiHost) composer;
        SecureRecord entry = (SecureRecord) entries.get((Integer) index);
        boolean selected = indexOf(labels, entry) >= 0;
        Callback onLongClick = () -> {
            toggle(labels, entry);
            return UnitValue.INSTANCE;
        };
        Callback onClick = () -> {
            if (!labels.isEmpty()) {
                toggle(labels, entry);
            } else {
                Intent intent = new Intent(context, ViewActivityComposable.class);
                intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", entry.copy());
                context.startActivity(intent);
            }
            return UnitValue.INSTANCE;
        };
        if (mode == ListMode.OTP) {
            PasswordListScreens.otpEntryItem(context, entry, selected, ((Long) now.getValue()).longValue(), onClick,
                    onLongClick, host, 0);
            return UnitValue.INSTANCE;
        }
        Long day = mode == ListMode.EXPIRY ? CacheRepository.expiryDay(entry) : null;
        BiCallback badge = day == null ? null : (c, ch) -> {
            PasswordListScreens.expiryBadge(new ExpiryReminder(day, null), today, (UiHost) c, 0);
            return UnitValue.INSTANCE;
        };
        PasswordListScreens.entryListItem(entry, selected, onClick, onLongClick, badge, host, 0, 0);
        return UnitValue.INSTANCE;
    }

    /** The selection keeps the records it was given; the list re-reads them, so they are matched by id. */
    private static int indexOf(List selection, SecureRecord record) {
        for (int i = 0; i < selection.size(); i++) {
            if (((SecureRecord) selection.get(i)).rowId == record.rowId) {
                return i;
            }
        }
        return -1;
    }

    private static void toggle(List selection, SecureRecord record) {
        int index = indexOf(selection, record);
        if (index >= 0) {
            selection.remove(index);
        } else {
            selection.add(record);
        }
    }
}
