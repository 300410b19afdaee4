/*
 * Draws the entry screen body as one column opened at the start of invoke and closed at its end.
 * Each shown value is read from the record; the panel's string fields only supply the row labels.
 * Rows with no value are skipped, and each copy button copies through the panel's context. Custom
 * fields, the joined label names, the notes and one button per image follow the fixed rows in that
 * order. An image button opens the image viewer with a copy of the record and that image's row id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.ViewImageActivityComposable;
import com.er.mo.apps.mypasswords.shared.OtpCode;
import com.er.mo.apps.mypasswords.shared.OtpCodes;

import java.util.List;

/**
 * Body of the entry screen: each non-empty field as a row with a copy button, the password masked
 * unless shown, the custom fields (a one-time password as its current code), the notes, the labels
 * and a button per image.
 */
public final class ItemDetailPanel implements Function3 {
    public final HostActivity activity;
    public final SecureRecord record;
    public final MutableStateHolder pickerMode;
    public final MutableStateHolder selectedItem;
    public final ItemHolder item;
    public final Context context;
    public final String account;
    public final String username;
    public final String password;
    public final String website;
    public final String notes;
    public final boolean showPasswords;
    public final boolean showActions;

    public ItemDetailPanel(HostActivity activity, SecureRecord record, MutableStateHolder pickerMode, MutableStateHolder selectedItem,
                           ItemHolder item, Context context, String account, String username, String password, String website,
                           String notes, boolean showPasswords, boolean showActions) {
        this.activity = activity;
        this.record = record;
        this.pickerMode = pickerMode;
        this.selectedItem = selectedItem;
        this.item = item;
        this.context = context;
        this.account = account;
        this.username = username;
        this.password = password;
        this.website = website;
        this.notes = notes;
        this.showPasswords = showPasswords;
        this.showActions = showActions;
    }

    /**
     * Each row gets its own callback that captures its value, so a row's button copies exactly the
     * text that row shows.
     */
    private Callback copy(String value) {
        return () -> {
            ClientUtils.copyToClipboard(this.context, value);
            return UnitValue.INSTANCE;
        };
    }

    /**
     * Null or empty values leave no row: a record whose author is "" gets no username row.
     */
    private void row(UiHost host, String label, String value) {
        if (value != null && !value.isEmpty()) {
            ComposablesKt.InfoItem(label, value, copy(value), host, 0);
        }
    }

    @Override
    public final Object invoke(Object padding, Object obj, Object obj2) {
        // Only the second argument is read; the padding and the third argument are ignored.
        UiHost host = (UiHost) obj;
        SecureRecord r = this.record;
        // Every row below is a child of this column, which must stay paired with the end call
        // before the return.
        PlainWidgets.column(host);
        row(host, this.account, r.subtitle);
        row(host, this.username, r.author);
        // The password uses its own composable with showPasswords, under the same non-empty rule
        // as row.
        if (r.publisher != null && !r.publisher.isEmpty()) {
            ComposablesKt.ConfirmDialog(this.password, r.publisher, this.showPasswords, copy(r.publisher), host, 0);
        }
        row(host, this.website, r.description);
        if (r.customFields != null) {
            for (Object o : r.customFields) {
                FieldEntry field = (FieldEntry) o;
                // A one-time-password field shows its current code, which the copy button copies.
                OtpCode code = field.type == 1 ? OtpCodes.generate(field.value, System.currentTimeMillis() / 1000L) : null;
                // With no code (field type other than 1, or no code returned), the field falls
                // back to an ordinary row of its text.
                if (code != null) {
                    // The code is computed from the current second on each composition, and its
                    // copy goes through DispatchTask instead of copy().
                    ComposablesKt.InfoItem(field.name, code.getFormatted(), new DispatchTask(this.context, code.getFormatted(), (byte) 12), host, 0);
                } else {
                    row(host, field.name, AttachmentUtils.getText(this.context, field));
                }
            }
        }
        List labels = r.getDecodedList();
        if (labels != null && !labels.isEmpty()) {
            StringBuilder names = new StringBuilder();
            for (Object o : labels) {
                // A separator is added only before a non-first name: "Work", "Bank" becomes "Work,
                // Bank".
                names.append(names.length() == 0 ? "" : ", ").append(((CustomField) o).name);
            }
            PlainWidgets.text(host, this.context.getString(R.string.view_labels) + ": " + names);
        }
        if (r.copyright != null && !r.copyright.isEmpty()) {
            ComposablesKt.SecondaryInfoItem(r.copyright, this.notes, copy(r.copyright), host, 0);
        }
        if (r.blobList != null && !r.blobList.isEmpty()) {
            PlainWidgets.text(host, this.context.getString(R.string.view_images));
            // n is post-incremented, so the buttons read "#1", "#2" in list order.
            int n = 1;
            for (Object o : r.blobList) {
                LabelEntry image = (LabelEntry) o;
                // The click lambda captures both this image and the record, so each button opens
                // its own image.
                PlainWidgets.button(host, "#" + n++, (Callback) () -> {
                    Intent intent = new Intent(this.context, ViewImageActivityComposable.class);
                    intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", r.copy());
                    intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_SUBRVTUERU", image.rowId);
                    this.context.startActivity(intent);
                    return UnitValue.INSTANCE;
                });
            }
        }
        PlainWidgets.end(host);
        return UnitValue.INSTANCE;
    }
}
