/*
 * Kinds 0 and 1 only wrap a new EditContent of the next kind, first in the app theme and then in a
 * surface, so the form code runs in the kind-2 instance. That instance keeps every form value in
 * remembered state, seeded from the record or from defaults when there is none, and its widgets
 * write changes back through small setters. Lists are never changed in place: each edit stores a
 * new copy. Result launchers for the generator, scanner, crop, gallery, camera and camera
 * permission are registered only when their host slot is empty. Save hands all states to
 * PasswordEntrySaver.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.CropActivityComposable;
import com.er.mo.apps.mypasswords.EditActivityComposable;
import com.er.mo.apps.mypasswords.PasswordGeneratorActivityComposable;
import com.er.mo.apps.mypasswords.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Add/edit form by kind: 0 theme, 1 surface, 2 the form. The form holds one state per value the
 * saver reads (title, account, username, password, website, notes, fields, images, colour, icon,
 * labels and the five option bits); Save runs PasswordEntrySaver, whose result SwitchContinuation kind 21 stores.
 * Fields are added, named and deleted (after a confirmation) here, labels picked from the stored
 * ones, images taken from the gallery or the camera, and the password from the generator.
 */
public final class EditContent implements TwoArgFunction {
    /** The entry colours offered on the form; the first is a new entry's default. */
    static final long[] COLORS = {0xFF1E88E5L, 0xFFE53935L, 0xFF43A047L, 0xFFFB8C00L, 0xFF8E24AAL, 0xFF757575L};

    /**
     * Null for a new entry: the form then starts from defaults and shows the add title.
     */
    public final SecureRecord record;
    public final EditActivityComposable activity;
    /**
     * The label name a new form starts with, used only when the record gives no decoded label
     * list.
     */
    public final String label;
    /**
     * Chooses the layer that invoke draws; any value other than 0 or 1 draws the form.
     */
    public final byte kind;

    public EditContent(SecureRecord record, EditActivityComposable activity, String label, byte kind) {
        this.record = record;
        this.activity = activity;
        this.label = label;
        this.kind = kind;
    }

    /**
     * Delegates to SecuritySettingsContent.rememberState. The initial argument is evaluated on
     * every pass, so a list copy passed in here, for example, is built each time invoke runs.
     */
    private static MutableStateHolder remember(UiHost host, Object initial) {
        return SecuritySettingsContent.rememberState(host, initial);
    }

    /**
     * Returns a change handler that stores the new value as it is; plain text fields use it when
     * they need no side effect.
     */
    private static Action2 setter(MutableStateHolder state) {
        return value -> {
            state.setValue(value);
            return UnitValue.INSTANCE;
        };
    }

    /**
     * Turns a null record string into empty text.
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** A composable lambda for a dialog slot. */
    private static ItemSource slot(Action2 body) {
        // The slot's two-argument callback drops its second argument and hands the first, the
        // composer, to body.
        return new ItemSource(0, false, (BiCallback) (c, ch) -> body.invoke(c));
    }

    /**
     * Copies the current list, replaces the entry at index and stores the copy, so the list
     * already in the state is left unchanged. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    private static void replaceField(MutableStateHolder fields, int index, FieldEntry field) {
        ArrayList copy = new ArrayList((List) fields.getValue());
        copy.set(index, field);
        fields.setValue(copy);
    }

    /**
     * Appends a field with the given name and type and an empty value, again through a fresh copy.
     */
    private static void addField(MutableStateHolder fields, String name, int type) {
        ArrayList copy = new ArrayList((List) fields.getValue());
        copy.add(new FieldEntry(name, "", type));
        fields.setValue(copy);
    }

    /**
     * Matches names exactly and case-sensitively; every element must be a CustomField or the cast
     * throws.
     */
    private static boolean hasLabel(List labels, String name) {
        for (Object o : labels) {
            if (((CustomField) o).name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * On the first pass the host slot is empty, so the launcher is registered with the activity
     * and stored there; later passes get the same launcher back.
     */
    private ScanCallback launcher(UiHost host, Action2 onResult, ResultContract contract) {
        Object launcher = host.rememberedValue();
        if (launcher == EmptyMarker.EMPTY) {
            launcher = this.activity.registerForResult(onResult, contract);
            host.updateRememberedValue(launcher);
        }
        return (ScanCallback) launcher;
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
            // Kinds 0 and 1 return above; every other kind falls through to build the form.
            default:
                break;
        }
        SecureRecord r = this.record;
        Context context = this.activity;
        MutableStateHolder title = remember(host, r != null ? orEmpty(r.title) : "");
        MutableStateHolder titleError = remember(host, Boolean.FALSE);
        // The record's field and image lists are copied, so edits on the form never change the
        // record's own lists.
        MutableStateHolder fields = remember(host, r != null && r.customFields != null ? new ArrayList(r.customFields) : new ArrayList());
        MutableStateHolder images = remember(host, r != null && r.blobList != null ? new ArrayList(r.blobList) : new ArrayList());
        // Maps a field's index in the list to the string resource id of its error; the rows below
        // show that message under the field.
        MutableStateHolder fieldErrors = remember(host, new LinkedHashMap());
        MutableStateHolder password = remember(host, r != null ? orEmpty(r.publisher) : "");
        MutableStateHolder account = remember(host, r != null ? orEmpty(r.subtitle) : "");
        MutableStateHolder website = remember(host, r != null ? orEmpty(r.description) : "");
        MutableStateHolder notes = remember(host, r != null ? orEmpty(r.copyright) : "");
        MutableStateHolder username = remember(host, r != null ? orEmpty(r.author) : "");
        MutableStateHolder icon = remember(host, r != null ? (int) r.position : 0);
        // A new entry gets the default entry colour.
        MutableStateHolder color = remember(host, r != null ? r.color : COLORS[0]);
        // A record with no decoded label list is treated like a new entry here.
        List labels = r != null ? r.getDecodedList() : null;
        if (labels == null) {
            labels = new ArrayList();
            // A new entry opened from a label's list starts with that label.
            if (this.label != null) {
                labels.add(new CustomField(0L, 4, 0, 0, this.label, null, false));
            }
        }
        MutableStateHolder tags = remember(host, labels);
        // Option bits 3 to 7 are stored inverted: a clear bit means the option is on.
        MutableStateHolder[] options = new MutableStateHolder[5];
        for (int i = 0; i < 5; i++) {
            // For example, stored flags of 0b1000 (only bit 3 set) start options[0] off and the
            // other four on; a new entry starts with all five on.
            options[i] = remember(host, r == null || (r.flags & (1L << (3 + i))) == 0);
        }
        // True only when the billing repository's current connection value is 2; the flag goes to
        // the saver.
        boolean pro = ((Number) StateCollectors.current(App.instance.billingRepository.connectionFlow)).intValue() == 2;
        // Holds the field awaiting delete confirmation; the confirmation dialog is drawn while
        // this is non-null.
        MutableStateHolder pendingDelete = remember(host, null);
        // -1 means no field is selected; the add-field action of kind 17 receives this state.
        MutableStateHolder selectedField = remember(host, -1);
        MutableStateHolder addingField = remember(host, Boolean.FALSE);
        MutableStateHolder showLabels = remember(host, Boolean.FALSE);
        // The stored labels are read with the decrypt key only when this slot is empty, so later
        // passes reuse the loaded state instead of reading the store again.
        Object stored = host.rememberedValue();
        if (stored == EmptyMarker.EMPTY) {
            stored = MutableStates.create(App.instance.getPasswordStore().loadTags(App.instance.requireDecryptKey()));
            host.updateRememberedValue(stored);
        }
        MutableStateHolder allLabels = (MutableStateHolder) stored;
        // Holds the image Uri shared by the kind-16 permission handler, the camera result and the
        // kind-15 image import.
        MutableStateHolder pendingUri = remember(host, null);

        // Shows the add title when there is no record and the edit title otherwise.
        ComposablesKt.TitleText(context.getString(r == null ? R.string.edit_title_add : R.string.edit_title_edit), host, 0);
        // Typing in the title also clears its required error.
        PlainWidgets.field(host, context.getString(R.string.title), (String) title.getValue(), (Action2) value -> {
            title.setValue(value);
            titleError.setValue(Boolean.FALSE);
            return UnitValue.INSTANCE;
        }, false);
        // The saver receives this flag; the required message shows while it is true.
        if ((Boolean) titleError.getValue()) {
            PlainWidgets.text(host, context.getString(R.string.required));
        }
        PlainWidgets.field(host, context.getString(R.string.account), (String) account.getValue(), setter(account), false);
        PlainWidgets.field(host, context.getString(R.string.username), (String) username.getValue(), setter(username), false);
        PlainWidgets.field(host, context.getString(R.string.password), (String) password.getValue(), setter(password), true);
        // The generator answers with the accepted password.
        ScanCallback generator = launcher(host, result -> {
            LaunchResult generated = (LaunchResult) result;
            // A cancelled generator, or a result without data, leaves the password as it was.
            if (generated.resultCode == android.app.Activity.RESULT_OK && generated.data != null) {
                password.setValue(generated.data.getStringExtra("com.er.mo.apps.mypasswords.EXTRA_GENERATED_PASSWORD"));
            }
            return UnitValue.INSTANCE;
        }, new ResultContract((byte) 3));
        PlainWidgets.button(host, context.getString(R.string.edit_generate), (Callback) () -> {
            generator.launch(new Intent(context, PasswordGeneratorActivityComposable.class), null);
            return UnitValue.INSTANCE;
        });
        PlainWidgets.field(host, context.getString(R.string.website), (String) website.getValue(), setter(website), false);
        PlainWidgets.field(host, context.getString(R.string.notes), (String) notes.getValue(), setter(notes), false);
        // The QR scanner fills the one-time-password field whose scan button was pressed.
        MutableStateHolder scanTarget = remember(host, -1);
        // Registered only when the slot is empty and then kept in the host's remembered slot, like
        // the other launchers.
        Object scanner = host.rememberedValue();
        if (scanner == EmptyMarker.EMPTY) {
            scanner = this.activity.registerForResult((Action2) result -> {
                LaunchResult scan = (LaunchResult) result;
                // The target is read when the result arrives, so it belongs to the scan button
                // pressed last.
                int target = (Integer) scanTarget.getValue();
                ArrayList copy = new ArrayList((List) fields.getValue());
                // The result is dropped unless the target lies inside the current list, which
                // rejects the initial -1 and any index past the end.
                if (scan.resultCode == android.app.Activity.RESULT_OK && scan.data != null && target >= 0 && target < copy.size()) {
                    FieldEntry old = (FieldEntry) copy.get(target);
                    // Only the value changes; the name and type are kept.
                    copy.set(target, new FieldEntry(old.name, scan.data.getStringExtra(QrFrameAnalyzer.EXTRA_SCAN_RESULT), old.type));
                    fields.setValue(copy);
                }
                return UnitValue.INSTANCE;
            }, new ResultContract((byte) 3));
            host.updateRememberedValue(scanner);
        }
        ScanCallback scanLauncher = (ScanCallback) scanner;
        List fieldList = (List) fields.getValue();
        for (int i = 0; i < fieldList.size(); i++) {
            FieldEntry field = (FieldEntry) fieldList.get(i);
            // A per-row copy of the index for the lambdas; each lambda also holds the field as it
            // was on this pass.
            int index = i;
            PlainWidgets.field(host, context.getString(R.string.edit_field_name), field.name, (Action2) value -> {
                replaceField(fields, index, new FieldEntry((String) value, field.value, field.type));
                return UnitValue.INSTANCE;
            }, false);
            // The expiry button creates type 3 and the OTP button creates type 1; all other types
            // get a plain value field.
            if (field.type == 3) {
                // An expiry date is kept as epoch milliseconds and picked with the date picker.
                PlainWidgets.text(host, AttachmentUtils.getText(context, field));
                PlainWidgets.button(host, context.getString(R.string.edit_pick_date), (Callback) () -> {
                    // The picker opens on today's date, not on the stored one.
                    Calendar calendar = Calendar.getInstance();
                    new DatePickerDialog(context, (view, year, month, day) -> {
                        Calendar picked = Calendar.getInstance();
                        // Clearing first drops the current time of day, so the stored value is
                        // local midnight of the picked day. The month is passed on zero-based,
                        // which is how both the picker and Calendar use it.
                        picked.clear();
                        picked.set(year, month, day);
                        replaceField(fields, index, new FieldEntry(field.name, String.valueOf(picked.getTimeInMillis()), 3));
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                    return UnitValue.INSTANCE;
                });
            } else {
                PlainWidgets.field(host, field.name, field.value, (Action2) value -> {
                    replaceField(fields, index, new FieldEntry(field.name, (String) value, field.type));
                    return UnitValue.INSTANCE;
                }, false);
            }
            // Only one-time-password fields get a scan button.
            if (field.type == 1) {
                PlainWidgets.button(host, context.getString(R.string.scan_qr_code), (Callback) () -> {
                    scanTarget.setValue(index);
                    scanLauncher.launch(new android.content.Intent(context, com.er.mo.apps.mypasswords.ScannerActivity.class), null);
                    return UnitValue.INSTANCE;
                });
            }
            // This only marks the field; it is removed by the dialog's confirm action.
            PlainWidgets.button(host, context.getString(R.string.edit_delete_field), (Callback) () -> {
                pendingDelete.setValue(field);
                return UnitValue.INSTANCE;
            });
            // The index is boxed to an Integer key to look up this row's error.
            Object error = ((java.util.Map) fieldErrors.getValue()).get(index);
            if (error != null) {
                PlainWidgets.text(host, context.getString((Integer) error));
            }
        }
        PlainWidgets.row(host);
        // A general field goes through SuspendLambda2 kind 17 with the default name; the two
        // buttons after it append their fields directly.
        PlainWidgets.button(host, context.getString(R.string.edit_add_field), (Callback) () -> {
            new SuspendLambda2(fields, selectedField, addingField, (byte) 17).invoke(context.getString(R.string.edit_field));
            return UnitValue.INSTANCE;
        });
        PlainWidgets.button(host, context.getString(R.string.edit_add_otp), (Callback) () -> {
            addField(fields, context.getString(R.string.one_time_password), 1);
            return UnitValue.INSTANCE;
        });
        PlainWidgets.button(host, context.getString(R.string.edit_add_expiry), (Callback) () -> {
            addField(fields, context.getString(R.string.edit_expiry_date), 3);
            return UnitValue.INSTANCE;
        });
        PlainWidgets.end(host);
        FieldEntry deleting = (FieldEntry) pendingDelete.getValue();
        // Drawn only while a field is marked for deletion; cancelling clears the mark.
        if (deleting != null) {
            Callback cancel = () -> {
                pendingDelete.setValue(null);
                return UnitValue.INSTANCE;
            };
            Dialogs.popup(cancel, slot(c -> {
                // SwitchAction kind 5 receives the fields, the mark and the error map for the
                // confirmed delete.
                PlainWidgets.button((UiHost) c, context.getString(R.string.view_delete), new SwitchAction(fields, pendingDelete, fieldErrors, (byte) 5));
                return UnitValue.INSTANCE;
            }), null, slot(c -> {
                PlainWidgets.button((UiHost) c, context.getString(R.string.view_cancel), cancel);
                return UnitValue.INSTANCE;
            }), null, null, slot(c -> {
                PlainWidgets.text((UiHost) c, context.getString(R.string.dialog_msg_delete_field, deleting.name));
                return UnitValue.INSTANCE;
            }), 0L, 0L, 0L, 0L, null, host, 0, 0, 0);
        }

        // Labels: the chosen names, and a dialog to pick among the stored labels.
        List chosen = (List) tags.getValue();
        // Joins the chosen names with commas; with no labels, nothing follows the colon.
        StringBuilder names = new StringBuilder();
        for (Object o : chosen) {
            names.append(names.length() == 0 ? "" : ", ").append(((CustomField) o).name);
        }
        PlainWidgets.text(host, context.getString(R.string.view_labels) + ": " + names);
        // SwitchAction kind 6 receives the stored labels and the dialog flag.
        PlainWidgets.button(host, context.getString(R.string.edit_choose_labels), new SwitchAction(context, allLabels, showLabels, (byte) 6));
        if ((Boolean) showLabels.getValue()) {
            Callback close = () -> {
                showLabels.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            };
            Dialogs.popup(close, slot(c -> {
                PlainWidgets.button((UiHost) c, context.getString(R.string.edit_done), close);
                return UnitValue.INSTANCE;
            }), null, null, null, null, slot(c -> {
                for (Object o : (List) allLabels.getValue()) {
                    String name = ((CustomField) o).name;
                    // Each stored label gets a switch, which is on when a chosen label has the
                    // same name.
                    PlainWidgets.switchRow((UiHost) c, name, hasLabel((List) tags.getValue(), name), (Action2) on -> {
                        // A toggle first drops every chosen label of that name, then appends a new
                        // one if switched on. A name therefore appears at most once, and newly
                        // chosen labels go to the end.
                        ArrayList copy = new ArrayList();
                        for (Object t : (List) tags.getValue()) {
                            if (!((CustomField) t).name.equals(name)) {
                                copy.add(t);
                            }
                        }
                        if ((Boolean) on) {
                            copy.add(new CustomField(0L, 4, 0, 0, name, null, false));
                        }
                        tags.setValue(copy);
                        return UnitValue.INSTANCE;
                    });
                }
                return UnitValue.INSTANCE;
            }), 0L, 0L, 0L, 0L, null, host, 0, 0, 0);
        }

        // Colour: a row of the entry colours; icon: one of IconRegistry's, or none (0).
        String[] colorNames = context.getResources().getStringArray(R.array.edit_color_names);
        // The state holds a long; intValue keeps its low 32 bits, and each COLORS entry is
        // compared by its own low 32 bits.
        int chosenColor = ((Number) color.getValue()).intValue();
        // Falls back to hex of the low 24 bits, so 0xFF123456 shows as #123456; a listed colour
        // replaces this with its name.
        String colorName = String.format("#%06X", chosenColor & 0xFFFFFF);
        // R.array.edit_color_names must have at least as many names as COLORS, in the same order,
        // or indexing throws.
        for (int i = 0; i < COLORS.length; i++) {
            if ((int) COLORS[i] == chosenColor) {
                colorName = colorNames[i];
            }
        }
        PlainWidgets.text(host, context.getString(R.string.edit_color) + ": " + colorName);
        PlainWidgets.row(host);
        for (int i = 0; i < COLORS.length; i++) {
            long value = COLORS[i];
            PlainWidgets.button(host, colorNames[i], (Callback) () -> {
                color.setValue(value);
                return UnitValue.INSTANCE;
            });
        }
        PlainWidgets.end(host);
        // 0 means no icon; any other id is looked up in IconRegistry.
        int chosenIcon = ((Number) icon.getValue()).intValue();
        PlainWidgets.text(host, context.getString(R.string.edit_icon) + ": "
                + (chosenIcon == 0 ? context.getString(R.string.edit_icon_none) : IconRegistry.getIcon(chosenIcon).name));
        MutableStateHolder showIcons = remember(host, Boolean.FALSE);
        PlainWidgets.button(host, context.getString(R.string.edit_choose_icon), (Callback) () -> {
            showIcons.setValue(Boolean.TRUE);
            return UnitValue.INSTANCE;
        });
        if ((Boolean) showIcons.getValue()) {
            Callback close = () -> {
                showIcons.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            };
            Dialogs.popup(close, slot(c -> {
                PlainWidgets.button((UiHost) c, context.getString(R.string.view_cancel), close);
                return UnitValue.INSTANCE;
            }), null, null, null, null, slot(c -> {
                PlainWidgets.button((UiHost) c, context.getString(R.string.edit_icon_none), (Callback) () -> {
                    icon.setValue(0);
                    return close.invoke();
                });
                // Registry keys are Long ids, stored into the icon state as int.
                for (Object o : IconRegistry.iconsById.entrySet()) {
                    java.util.Map.Entry entry = (java.util.Map.Entry) o;
                    PlainWidgets.button((UiHost) c, ((ImageVector) entry.getValue()).name, (Callback) () -> {
                        icon.setValue(((Long) entry.getKey()).intValue());
                        return close.invoke();
                    });
                }
                return UnitValue.INSTANCE;
            }), 0L, 0L, 0L, 0L, null, host, 0, 0, 0);
        }

        // Images: from the gallery, or from the camera once its permission is granted.
        List imageList = (List) images.getValue();
        for (Object o : imageList) {
            PlainWidgets.image(host, ((LabelEntry) o).data);
        }
        // A picked or taken picture is cropped first; the crop's output file goes to the import
        // (kind 15), which deletes it afterwards.
        Action2 importImage = new SuspendLambda2(context, images, pendingUri, (byte) 15);
        // The crop gets the picture first; its output Uri goes to the import.
        ScanCallback crop = launcher(host, result -> {
            LaunchResult cropped = (LaunchResult) result;
            if (cropped.resultCode == android.app.Activity.RESULT_OK && cropped.data != null) {
                importImage.invoke(cropped.data.getData());
            }
            return UnitValue.INSTANCE;
        }, new ResultContract((byte) 3));
        ScanCallback gallery = launcher(host, result -> {
            LaunchResult picked = (LaunchResult) result;
            // A pick without data or without a Uri is ignored.
            if (picked.resultCode == android.app.Activity.RESULT_OK && picked.data != null && picked.data.getData() != null) {
                crop.launch(new Intent(context, CropActivityComposable.class).putExtra(Intent.EXTRA_STREAM, picked.data.getData()), null);
            }
            return UnitValue.INSTANCE;
        }, new ResultContract((byte) 3));
        ScanCallback camera = launcher(host, taken -> {
            // The TAKE_PICTURE contract answers with a Boolean; on success the picture at
            // pendingUri, which was set before the camera started, is cropped.
            if ((Boolean) taken) {
                crop.launch(new Intent(context, CropActivityComposable.class).putExtra(Intent.EXTRA_STREAM, (Uri) pendingUri.getValue()), null);
            }
            return UnitValue.INSTANCE;
        }, new ResultContract((byte) 4, ResultContract.TAKE_PICTURE));
        // Kind 16 makes the camera's output file and starts the camera, or tells of the refusal.
        ScanCallback permission = launcher(host, new SuspendLambda2(context, camera, pendingUri, (byte) 16),
                new ResultContract((byte) 5, ResultContract.PERMISSION));
        PlainWidgets.row(host);
        PlainWidgets.button(host, context.getString(R.string.edit_add_image), (Callback) () -> {
            // Any app that offers image content can answer this request.
            gallery.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null);
            return UnitValue.INSTANCE;
        });
        PlainWidgets.button(host, context.getString(R.string.edit_take_photo), (Callback) () -> {
            permission.launch(android.Manifest.permission.CAMERA, null);
            return UnitValue.INSTANCE;
        });
        PlainWidgets.end(host);
        PlainWidgets.row(host);
        // Cancel closes the screen without running the saver.
        PlainWidgets.button(host, context.getString(R.string.view_cancel), (Callback) () -> {
            this.activity.finish();
            return UnitValue.INSTANCE;
        });
        // The five options reach the saver in bit order 3 to 7; SwitchContinuation kind 21 gets
        // the activity and the original record.
        PasswordEntrySaver save = new PasswordEntrySaver(new SwitchContinuation(this.activity, r, (byte) 21), r, title, titleError, fields, images,
                fieldErrors, password, account, website, notes, username, icon, color, tags, options[0], options[1], options[2], options[3],
                options[4], context, pro);
        PlainWidgets.button(host, context.getString(R.string.login_button_save), save);
        PlainWidgets.end(host);
        return UnitValue.INSTANCE;
    }
}
