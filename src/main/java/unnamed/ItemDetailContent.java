/*
 * Draws the entry screen's top bar into the UI host as one row, or as three rows when showActions
 * is true. Each button either calls a supplied callback, sends a byte command to the shared
 * ItemHolder, or sets one of the MutableStateHolder flags read by the delete dialog, the clear
 * dialog or the history sheet.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;

/**
 * Top bar of the entry screen: back, the title, and the entry actions (edit, share, duplicate, watch,
 * password history, clear history, delete).
 */
public final class ItemDetailContent implements TwoArgFunction {
    public final TopBarScrollState scrollState;
    public final Callback onEdit;
    public final SecureRecord record;
    public final Callback onBack;
    public final HostActivity activity;
    public final boolean showActions;
    public final Context context;
    public final ItemHolder item;
    public final Navigator navigator;
    /**
     * The message texts are resolved by the caller. Only the removed-from-watch text is looked up
     * from the context at click time.
     */
    public final String addedToWatch;
    /**
     * The caller owns these flags. This bar only sets them to true; closing happens elsewhere, as
     * when HistoryList sets showHistory back to false.
     */
    public final MutableStateHolder showDeleteDialog;
    public final ToggleState toggleState;
    public final MutableStateHolder expandedState;
    public final String noHistory;
    /**
     * These labels are passed unchanged to ShareAction; this class does not read them itself.
     */
    public final String account;
    public final String username;
    public final String password;
    public final String website;
    public final String notes;
    public final String share;
    public final MutableStateHolder showClearDialog;
    public final MutableStateHolder showHistory;

    public ItemDetailContent(TopBarScrollState scrollState, Callback onEdit, SecureRecord record, Callback onBack, HostActivity activity,
                             boolean showActions, Context context, ItemHolder item, Navigator navigator, String addedToWatch,
                             MutableStateHolder showDeleteDialog, ToggleState toggleState, MutableStateHolder expandedState, String noHistory,
                             String account, String username, String password, String website, String notes, String share,
                             MutableStateHolder showClearDialog, MutableStateHolder showHistory) {
        this.scrollState = scrollState;
        this.onEdit = onEdit;
        this.record = record;
        this.onBack = onBack;
        this.activity = activity;
        this.showActions = showActions;
        this.context = context;
        this.item = item;
        this.navigator = navigator;
        this.addedToWatch = addedToWatch;
        this.showDeleteDialog = showDeleteDialog;
        this.toggleState = toggleState;
        this.expandedState = expandedState;
        this.noHistory = noHistory;
        this.account = account;
        this.username = username;
        this.password = password;
        this.website = website;
        this.notes = notes;
        this.share = share;
        this.showClearDialog = showClearDialog;
        this.showHistory = showHistory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        // Each row opened here is closed with end before the next row opens.
        PlainWidgets.row(host);
        PlainWidgets.button(host, this.context.getString(R.string.view_back), this.onBack);
        // record.position is a long narrowed to int for entryIcon, so values outside the int range
        // wrap.
        TextKt2.entryIcon(CacheRepository.title(this.record), (int) this.record.position, this.record.color, null, host, 0);
        PlainWidgets.text(host, this.record.title);
        PlainWidgets.end(host);
        if (this.showActions) {
            PlainWidgets.row(host);
            PlainWidgets.button(host, this.context.getString(R.string.view_edit), this.onEdit);
            // Shares the entry as text: the title, then a "Label: value" line per non-empty field.
            PlainWidgets.button(host, this.share, new ShareAction(this.record, this.account, this.username, this.password, this.website,
                    this.notes, this.context, this.share, this.expandedState));
            PlainWidgets.button(host, this.context.getString(R.string.view_duplicate), (Callback) () -> {
                // Sends command 1 to the ItemHolder. The same holder gets 3 from the watch button
                // and 0 from the history sheet's clear button.
                this.item.run((byte) 1);
                return UnitValue.INSTANCE;
            });
            PlainWidgets.button(host, this.context.getString(R.string.view_watch), (Callback) () -> {
                // The watch is a pro feature: unpaid, the flag stays as it is.
                if (((Number) StateCollectors.current(App.instance.billingRepository.connectionFlow)).intValue() != 2) {
                    Toast.makeText(this.context, R.string.toast_pro_feature, Toast.LENGTH_SHORT).show();
                    return UnitValue.INSTANCE;
                }
                // Bit 0 of the flags is the watch flag; the toast tells the new state.
                boolean watched = (this.record.flags & 1) != 0;
                // watched is read before run(3), so it holds the state before the click. Example:
                // flags 5 has bit 0 set, so the toast says removed from watch; flags 4 gives
                // addedToWatch.
                this.item.run((byte) 3);
                this.toggleState.show(this.context, watched ? this.context.getString(R.string.toast_removed_from_watch) : this.addedToWatch);
                return UnitValue.INSTANCE;
            });
            PlainWidgets.end(host);
            PlainWidgets.row(host);
            PlainWidgets.button(host, this.context.getString(R.string.view_history), (Callback) () -> {
                // A null sectionList and an empty one both count as no history: the toast shows
                // noHistory and the sheet flag stays unchanged.
                if (this.record.sectionList == null || this.record.sectionList.isEmpty()) {
                    Toast.makeText(this.context, this.noHistory, Toast.LENGTH_SHORT).show();
                } else {
                    this.showHistory.setValue(Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
            });
            PlainWidgets.button(host, this.context.getString(R.string.view_clear_history), (Callback) () -> {
                // Here clearing only opens a confirmation dialog, whereas the history sheet's own
                // clear button acts at once.
                this.showClearDialog.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            });
            PlainWidgets.button(host, this.context.getString(R.string.view_delete), (Callback) () -> {
                // Deletion likewise only raises the dialog flag; this bar changes no record.
                this.showDeleteDialog.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            });
            PlainWidgets.end(host);
        }
        return UnitValue.INSTANCE;
    }
}
