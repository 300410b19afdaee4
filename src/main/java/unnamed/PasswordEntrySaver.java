/*
 * Validates an entry-editing form whose values live in MutableStateHolder instances and, when
 * everything passes, builds a SecureRecord and passes it to onSave. invoke first rejects a blank
 * title, then blocks custom fields or images without proVersion, then checks each custom field and
 * publishes a position-to-message map through fieldErrors. A null record means a new entry;
 * otherwise its rowId, flags, stored fields, sections and primary state seed the result. After a
 * successful build it schedules expiry reminders, calls onSave, and starts a WearSyncTask only for
 * primary entries.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.er.mo.apps.mypasswords.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Проверяет введённые данные и собирает {@link SecureRecord} для сохранения.
 */
public final class PasswordEntrySaver implements Callback {
    /**
     * When false, a non-empty custom field or image list stops the save with a toast before any
     * field is validated.
     */
    public final boolean proVersion;
    public final Context context;
    /**
     * Entry being edited, or null when creating one; every read of it below is guarded for null.
     */
    public final SecureRecord record;
    public final Action2 onSave;
    public final MutableStateHolder titleInput;
    public final MutableStateHolder titleError;
    public final MutableStateHolder fieldsInput;
    public final MutableStateHolder imagesInput;
    public final MutableStateHolder fieldErrors;
    public final MutableStateHolder passwordInput;
    public final MutableStateHolder accountInput;
    public final MutableStateHolder websiteInput;
    public final MutableStateHolder notesInput;
    public final MutableStateHolder usernameInput;
    public final MutableStateHolder iconInput;
    public final MutableStateHolder colorInput;
    public final MutableStateHolder tagsInput;
    public final MutableStateHolder autoFillInput;
    public final MutableStateHolder secretFolderInput;
    public final MutableStateHolder favoriteInput;
    public final MutableStateHolder syncStateInput;
    public final MutableStateHolder mainFileInput;

    /**
     * Keeps the holders by reference, so invoke reads whatever values they hold at call time, not
     * at construction.
     */
    public PasswordEntrySaver(Action2 onSave, SecureRecord record, MutableStateHolder titleInput, MutableStateHolder titleError, MutableStateHolder fieldsInput, MutableStateHolder imagesInput, MutableStateHolder fieldErrors, MutableStateHolder passwordInput, MutableStateHolder accountInput, MutableStateHolder websiteInput, MutableStateHolder notesInput, MutableStateHolder usernameInput, MutableStateHolder iconInput, MutableStateHolder colorInput, MutableStateHolder tagsInput, MutableStateHolder autoFillInput, MutableStateHolder secretFolderInput, MutableStateHolder favoriteInput, MutableStateHolder syncStateInput, MutableStateHolder mainFileInput, Context context, boolean proVersion) {
        this.proVersion = proVersion;
        this.context = context;
        this.record = record;
        this.onSave = onSave;
        this.titleInput = titleInput;
        this.titleError = titleError;
        this.fieldsInput = fieldsInput;
        this.imagesInput = imagesInput;
        this.fieldErrors = fieldErrors;
        this.passwordInput = passwordInput;
        this.accountInput = accountInput;
        this.websiteInput = websiteInput;
        this.notesInput = notesInput;
        this.usernameInput = usernameInput;
        this.iconInput = iconInput;
        this.colorInput = colorInput;
        this.tagsInput = tagsInput;
        this.autoFillInput = autoFillInput;
        this.secretFolderInput = secretFolderInput;
        this.favoriteInput = favoriteInput;
        this.syncStateInput = syncStateInput;
        this.mainFileInput = mainFileInput;
    }

    @Override
    public final Object invoke() {
        String title = (String) titleInput.getValue();
        // A blank title only sets titleError to true and returns; fieldErrors is left as it was
        // and nothing is saved.
        if (StringsKt.isBlank(title)) {
            Boolean bool = Boolean.TRUE;
            titleError.setValue(bool);
            return Unit.INSTANCE;
        }
        boolean isPro = proVersion;
        Context context = this.context;
        // The Pro check comes before validation, so on a non-Pro build the fields never get error
        // markers.
        if (!isPro && (!((List) fieldsInput.getValue()).isEmpty() || !((List) imagesInput.getValue()).isEmpty())) {
            Toast.makeText(context, R.string.toast_pro_feature, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // Maps a field's list position to a string resource id; LinkedHashMap keeps the positions
        // in list order.
        LinkedHashMap errors = new LinkedHashMap();
        // Sized to the field count, since each field, valid or not, is added exactly once.
        ArrayList checkedFields = new ArrayList(((List) fieldsInput.getValue()).size());
        int index = 0;
        boolean expiryMissing = false;
        Integer firstError = null;
        for (Object obj : (List) fieldsInput.getValue()) {
            int nextIndex = index + 1;
            // index turns negative only after int overflow, which the Kotlin helper reports by
            // throwing.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FieldEntry fieldEntry = (FieldEntry) obj;
            int type = fieldEntry.type;
            FieldEntry checkedEntry;
            if (type == 1) {
                OtpCheckResult checkOutcome;
                // Fields come from the saved record, not from the form, so an unchanged
                // one-time-password value can be recognized.
                List storedFields = record != null
                        ? record.customFields
                        : null;
                String currentTitle = (String) titleInput.getValue();
                // значение, которое уже было сохранено, проверяется без учёта заголовка
                boolean alreadyStored = false;
                if (storedFields != null && !storedFields.isEmpty()) {
                    for (Object next : storedFields) {
                        FieldEntry stored = (FieldEntry) next;
                        if (stored.type == 1 && NullChecks.nullSafeEquals(stored.value, fieldEntry.value)) {
                            alreadyStored = true;
                            break;
                        }
                    }
                }
                // A value identical to a stored one is only parsed for validity; its value is kept
                // when VALID and becomes null otherwise.
                if (alreadyStored) {
                    OtpValidity validity = (OtpValidity) OtpUriParser
                            .parseOtpAuthUri(fieldEntry.value)
                            .validity;
                    checkOutcome = new OtpCheckResult(
                            validity,
                            validity == OtpValidity.VALID
                            ? fieldEntry.value
                            : null
                    );
                } else {
                    // New or changed values go through checkOtpInput with the current title, which
                    // may return a rewritten value.
                    OtpCheckResult inputOutcome = OtpUriParser.checkOtpInput(
                            fieldEntry.value, currentTitle
                    );
                    checkOutcome = new OtpCheckResult(
                            inputOutcome.validity,
                            inputOutcome.value
                    );
                }
                Integer messageId = ValidityMessages.messageIdFor(checkOutcome.validity);
                // A null message id means the field passed; the entry is replaced only when the
                // check returned a different value, so an unchanged field keeps the same instance.
                if (messageId == null) {
                    checkedEntry = !NullChecks.nullSafeEquals(checkOutcome.value, fieldEntry.value)
                            ? new FieldEntry(fieldEntry.name, checkOutcome.value, type)
                            : fieldEntry;
                } else {
                    // Example: an invalid value at position 0 stores 0 mapped to its message id,
                    // and the first such id becomes the toast text.
                    errors.put(Integer.valueOf(index), messageId);
                    if (firstError == null) {
                        firstError = messageId;
                    }
                    checkedEntry = fieldEntry;
                }
            } else {
                checkedEntry = fieldEntry;
            }
            // Type 3 needs a non-blank value; a blank one at position 2 stores 2 mapped to
            // expiry_date_missing, but unlike type 1 errors it leaves firstError untouched.
            if (type == 3) {
                String value = fieldEntry.value;
                if (value == null || StringsKt.isBlank(value)) {
                    errors.put(Integer.valueOf(index), R.string.expiry_date_missing);
                    expiryMissing = true;
                }
            }
            checkedFields.add(checkedEntry);
            index = nextIndex;
        }
        // Replaced on every pass that gets this far, so markers from an earlier attempt disappear;
        // an empty map means no field errors.
        fieldErrors.setValue(errors);
        // Saving needs both no type 1 error and no missing expiry value.
        if (firstError == null && !expiryMissing) {
            List sections;
            // Reuses the record's own list object when present, so the add below also changes the
            // existing record's sectionList.
            if (record == null || (sections = record.sectionList) == null) {
                sections = new ArrayList();
            }
            // прежнее значение сохраняется в sectionList, если оно изменилось
            if (record != null && !NullChecks.nullSafeEquals((String) passwordInput.getValue(), record.publisher)) {
                String previous = record.publisher;
                // A previous null or empty password adds nothing, and a new entry never adds
                // history because record is null.
                if (previous != null && previous.length() != 0) {
                    AttachmentEntry attachmentEntry = new AttachmentEntry(
                            0L, 0L, System.currentTimeMillis(), record.publisher, false
                    );
                    sections.add(attachmentEntry);
                }
            }
            EntryBuilder entryBuilder = new EntryBuilder();
            // Starts from the old flags, or 0 for a new entry, and clears bits 0 and 3 through 10
            // (mask 0x7f9); all other bits carry over unchanged.
            entryBuilder.flags = (record != null ? record.flags : 0L) & ~0x7f9L;
            entryBuilder.rowId = record != null ? record.rowId : -1L;
            entryBuilder.setTitle((String) titleInput.getValue());
            entryBuilder.setSubtitle((String) accountInput.getValue());
            entryBuilder.setDescription((String) websiteInput.getValue());
            entryBuilder.setPublisher((String) passwordInput.getValue());
            entryBuilder.setCopyright((String) notesInput.getValue());
            entryBuilder.setAuthor((String) usernameInput.getValue());
            // iconInput and colorInput must hold Numbers; a null value throws on unboxing.
            entryBuilder.position = ((Number) iconInput.getValue()).intValue();
            entryBuilder.color = ((Number) colorInput.getValue()).intValue();
            // Copies the tag list so later changes to the form's list do not reach the built
            // record; the image list below is copied the same way.
            entryBuilder.setTags(new ArrayList((List) tagsInput.getValue()));
            // Empty lists leave sectionList, customFields and blobList on the builder untouched.
            if (!sections.isEmpty()) {
                entryBuilder.sectionList = sections;
            }
            if (!checkedFields.isEmpty()) {
                entryBuilder.customFields = checkedFields;
            }

            ArrayList extraList = new ArrayList((List) imagesInput.getValue());
            if (!extraList.isEmpty()) {
                entryBuilder.blobList = extraList;
            }

            // Editing keeps the record's own primary state; a new entry reads the boolean
            // wear_os_add_to_watch3 from the packageName_preferences file, false when absent.
            entryBuilder.primary = record != null ? record.isPrimary() : context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getBoolean("wear_os_add_to_watch3", false);

            // Each bit is stored as the inverse of its toggle, so a checked toggle clears it; a
            // null toggle value throws on unboxing.
            entryBuilder.flagBit3 = !(Boolean) autoFillInput.getValue();
            entryBuilder.flagBit4 = !(Boolean) secretFolderInput.getValue();
            entryBuilder.flagBit5 = !(Boolean) favoriteInput.getValue();
            entryBuilder.flagBit6 = !(Boolean) syncStateInput.getValue();
            entryBuilder.flagBit7 = !(Boolean) mainFileInput.getValue();

            // hasKind1Field, hasKind2Field and hasKind3Field record whether any checked field has type 1, 2
            // or 3.
            boolean hasType1 = false;
            // Each of these scans stops at the first match.
            for (Object next : checkedFields) {
                if (((FieldEntry) next).type == 1) {
                    hasType1 = true;
                    break;
                }
            }
            entryBuilder.hasKind1Field = hasType1;

            boolean hasType2 = false;
            for (Object next : checkedFields) {
                if (((FieldEntry) next).type == 2) {
                    hasType2 = true;
                    break;
                }
            }
            entryBuilder.hasKind2Field = hasType2;

            boolean hasType3 = false;
            for (Object next : checkedFields) {
                if (((FieldEntry) next).type == 3) {
                    hasType3 = true;
                    break;
                }
            }
            entryBuilder.hasKind3Field = hasType3;

            SecureRecord secureRecord = entryBuilder.build();
            // Uses the checked list, so rewritten values rather than raw form values are
            // scheduled, and runs before onSave receives the record.
            ReminderHelpers.addExpiryReminders(context, checkedFields, java.util.TimeZone.getDefault());
            onSave.invoke(secureRecord);
            // Sync starts only for a primary entry, and only after onSave returns.
            if (entryBuilder.primary) new WearSyncTask(context, (byte) 3).run();
            return Unit.INSTANCE;
        }
        // Reached when any field failed; a type 1 message wins over the expiry message.
        Toast.makeText(context, firstError != null ? firstError.intValue() : R.string.expiry_date_missing, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
