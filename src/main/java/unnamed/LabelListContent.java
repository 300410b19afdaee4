/*
 * Draws the label management screen inside one restart group, keeping four remembered states: the
 * new-label text, the label being renamed, the rename text and the label pending deletion. Buttons
 * only write these states; the next composition reads them to show the rename or delete dialog.
 * The add, rename and delete actions are supplied by the caller and decide the outcome.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.er.mo.apps.mypasswords.R;

/**
 * The label list: a back button and the title, a field for a new label with its Add button, and
 * one row per label with Rename and Delete. Rename opens a dialog holding the new name; Delete asks
 * first. A refused name shows its message as a toast.
 */
public final class LabelListContent {
    private LabelListContent() {
    }

    public static void show(CacheStore labels, Action2 add, BinaryFunction rename, Action2 delete, Callback back, UiHost host, int changed) {
        Context context = Ui.context(host);
        host.startRestartGroup(-1504711339);
        // The four states take their slots in this fixed order on every composition, so reordering
        // them would swap what each one reads back.
        MutableStateHolder newName = remember(host, "");
        MutableStateHolder renaming = remember(host, null);
        MutableStateHolder renameText = remember(host, "");
        MutableStateHolder deleting = remember(host, null);

        PlainWidgets.row(host);
        PlainWidgets.button(host, context.getString(R.string.label_back), back);
        PlainWidgets.text(host, context.getString(R.string.label_screen_title));
        PlainWidgets.end(host);

        PlainWidgets.row(host);
        PlainWidgets.field(host, context.getString(R.string.label_new_hint), (String) newName.getValue(), setter(newName), false);
        PlainWidgets.button(host, context.getString(R.string.label_add), (Callback) () -> {
            // Null means added (or sent to the login); otherwise a message to show.
            Object message = add.invoke(newName.getValue());
            // An Integer is a string resource shown as a toast, and the typed name stays for
            // editing; anything else clears the field.
            if (message instanceof Integer) {
                Toast.makeText(context, (Integer) message, Toast.LENGTH_SHORT).show();
            } else {
                newName.setValue("");
            }
            return Unit.INSTANCE;
        });
        PlainWidgets.end(host);

        for (Object item : labels) {
            CustomField label = (CustomField) item;
            PlainWidgets.row(host);
            PlainWidgets.text(host, label.name);
            PlainWidgets.button(host, context.getString(R.string.label_rename), (Callback) () -> {
                // The text is seeded with the current name, so the dialog opens on the old name.
                renameText.setValue(label.name);
                renaming.setValue(label);
                return Unit.INSTANCE;
            });
            PlainWidgets.button(host, context.getString(R.string.label_delete), (Callback) () -> {
                deleting.setValue(label);
                return Unit.INSTANCE;
            });
            PlainWidgets.end(host);
        }

        // The dialog stays while renaming is non-null; closer sets it to null, which removes the
        // dialog on the next composition.
        CustomField renamed = (CustomField) renaming.getValue();
        if (renamed != null) {
            Ui.dialog(host, closer(renaming));
            PlainWidgets.field(host, context.getString(R.string.label_rename), (String) renameText.getValue(), setter(renameText), false);
            PlainWidgets.row(host);
            PlainWidgets.button(host, context.getString(R.string.label_cancel), closer(renaming));
            PlainWidgets.button(host, context.getString(R.string.label_save), (Callback) () -> {
                // Only TRUE from rename closes the dialog; any other result keeps it open with the
                // name-exists toast.
                if (Boolean.TRUE.equals(rename.invoke(renamed, renameText.getValue()))) {
                    renaming.setValue(null);
                } else {
                    Toast.makeText(context, R.string.toast_label_exists, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            });
            PlainWidgets.end(host);
            Ui.close(host);
        }

        CustomField doomed = (CustomField) deleting.getValue();
        if (doomed != null) {
            Ui.dialog(host, closer(deleting));
            PlainWidgets.text(host, context.getString(R.string.dialog_msg_delete_label, doomed.name));
            PlainWidgets.row(host);
            PlainWidgets.button(host, context.getString(R.string.label_cancel), closer(deleting));
            PlainWidgets.button(host, context.getString(R.string.label_delete), (Callback) () -> {
                // Cleared before delete runs, so the dialog goes whatever delete does.
                deleting.setValue(null);
                delete.invoke(doomed);
                return Unit.INSTANCE;
            });
            PlainWidgets.end(host);
            Ui.close(host);
        }
        // This closes the restart group opened at the top, and every path reaches it.
        host.endRestartGroup();
    }

    /**
     * A state is created only when the slot is empty, so later compositions get the same holder
     * and typed text survives recomposition.
     */
    private static MutableStateHolder remember(UiHost host, Object initial) {
        Object value = host.rememberedValue();
        if (value == EmptySlot.EMPTY) {
            value = MutableStates.create(initial);
            host.updateRememberedValue(value);
        }
        return (MutableStateHolder) value;
    }

    private static Action2 setter(MutableStateHolder state) {
        return value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
    }

    /**
     * The same closer serves as both the dialog's dismiss action and its Cancel button.
     */
    private static Callback closer(MutableStateHolder state) {
        return () -> {
            state.setValue(null);
            return Unit.INSTANCE;
        };
    }
}
