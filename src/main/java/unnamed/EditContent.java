package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.EditActivityComposable;
import com.er.mo.apps.mypasswords.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Add/edit form by kind: 0 theme, 1 surface, 2 the form. The form holds one state per value the
 * saver reads (title, account, username, password, website, notes, fields, images, colour, icon,
 * labels and the five option bits); Save runs PasswordEntrySaver, whose result EditSaveStep stores.
 */
public final class EditContent implements TwoArgFunction {
    public final SecureRecord record;
    public final EditActivityComposable activity;
    public final String label;
    public final byte kind;

    public EditContent(SecureRecord record, EditActivityComposable activity, String label, byte kind) {
        this.record = record;
        this.activity = activity;
        this.label = label;
        this.kind = kind;
    }

    private static MutableStateHolder remember(UiHost host, Object initial) {
        return SecuritySettingsContent.rememberState(host, initial);
    }

    private static Action2 setter(MutableStateHolder state) {
        return value -> {
            state.setValue(value);
            return UnitValue.INSTANCE;
        };
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        switch (this.kind) {
            case 0:
                AppTheme.render(false, false, ComposableLambdas.create(-656435861, new EditContent(this.record, this.activity, this.label, (byte) 1), host), host, 384);
                return UnitValue.INSTANCE;
            case 1:
                Layout2.render(null, null, ((ViewHolderState) host.consume(ThemeLocals.colors)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.create(1838010390, new EditContent(this.record, this.activity, this.label, (byte) 2), host), host, 12582912, 123);
                return UnitValue.INSTANCE;
            default:
                break;
        }
        SecureRecord r = this.record;
        Context context = this.activity;
        MutableStateHolder title = remember(host, r != null ? orEmpty(r.title) : "");
        MutableStateHolder titleError = remember(host, Boolean.FALSE);
        MutableStateHolder fields = remember(host, r != null && r.tagList != null ? new ArrayList(r.tagList) : new ArrayList());
        MutableStateHolder images = remember(host, r != null && r.blobList != null ? new ArrayList(r.blobList) : new ArrayList());
        MutableStateHolder fieldErrors = remember(host, new LinkedHashMap());
        MutableStateHolder password = remember(host, r != null ? orEmpty(r.publisher) : "");
        MutableStateHolder account = remember(host, r != null ? orEmpty(r.subtitle) : "");
        MutableStateHolder website = remember(host, r != null ? orEmpty(r.description) : "");
        MutableStateHolder notes = remember(host, r != null ? orEmpty(r.copyright) : "");
        MutableStateHolder username = remember(host, r != null ? orEmpty(r.author) : "");
        MutableStateHolder icon = remember(host, r != null ? (int) r.position : 0);
        MutableStateHolder color = remember(host, r != null ? r.color : 0L);
        List labels = r != null ? r.getDecodedList() : null;
        if (labels == null) {
            labels = new ArrayList();
            if (this.label != null) {
                labels.add(this.label);
            }
        }
        MutableStateHolder tags = remember(host, labels);
        // Option bits 3 to 7 are stored inverted: a clear bit means the option is on.
        MutableStateHolder[] options = new MutableStateHolder[5];
        for (int i = 0; i < 5; i++) {
            options[i] = remember(host, r == null || (r.flags & (1L << (3 + i))) == 0);
        }
        boolean pro = ((Number) StateCollectors.current(App.instance.billingRepository.connectionFlow)).intValue() == 2;

        ComposablesKt.TitleText(context.getString(r == null ? R.string.edit_title_add : R.string.edit_title_edit), host, 0);
        PlainWidgets.field(host, context.getString(R.string.title), (String) title.getValue(), setter(title), false);
        if ((Boolean) titleError.getValue()) {
            PlainWidgets.text(host, context.getString(R.string.required));
        }
        PlainWidgets.field(host, context.getString(R.string.account), (String) account.getValue(), setter(account), false);
        PlainWidgets.field(host, context.getString(R.string.username), (String) username.getValue(), setter(username), false);
        PlainWidgets.field(host, context.getString(R.string.password), (String) password.getValue(), setter(password), true);
        PlainWidgets.field(host, context.getString(R.string.website), (String) website.getValue(), setter(website), false);
        PlainWidgets.field(host, context.getString(R.string.notes), (String) notes.getValue(), setter(notes), false);
        List fieldList = (List) fields.getValue();
        for (int i = 0; i < fieldList.size(); i++) {
            FieldEntry field = (FieldEntry) fieldList.get(i);
            int index = i;
            PlainWidgets.field(host, field.name, field.value, (Action2) value -> {
                ArrayList copy = new ArrayList((List) fields.getValue());
                copy.set(index, new FieldEntry(field.name, (String) value, field.type));
                fields.setValue(copy);
                return UnitValue.INSTANCE;
            }, false);
            Object error = ((java.util.Map) fieldErrors.getValue()).get(index);
            if (error != null) {
                PlainWidgets.text(host, context.getString((Integer) error));
            }
        }
        PlainWidgets.row(host);
        PlainWidgets.button(host, context.getString(R.string.view_cancel), (Callback) () -> {
            this.activity.finish();
            return UnitValue.INSTANCE;
        });
        PasswordEntrySaver save = new PasswordEntrySaver(new EditSaveStep(this.activity, r), r, title, titleError, fields, images,
                fieldErrors, password, account, website, notes, username, icon, color, tags, options[0], options[1], options[2], options[3],
                options[4], context, pro);
        PlainWidgets.button(host, context.getString(R.string.login_button_save), save);
        PlainWidgets.end(host);
        return UnitValue.INSTANCE;
    }
}
