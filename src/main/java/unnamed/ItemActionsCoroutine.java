/*
 * Coroutine body that runs one of four actions on the record held in an ItemHolder's state cell,
 * chosen by a byte id. The actions delete rows keyed by the record's rowId through the attachments
 * DAO, save a duplicate, run a repository transaction and clear the cell, or toggle bit 0 of the
 * flags. invoke builds a fresh instance for the same id through create and runs invokeSuspend at
 * once, so each call works on whatever record the cell holds at that moment. Each action does
 * nothing unless the app is unlocked and the cell holds a record. Database and wear-sync calls
 * finish before the cell is updated.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;

import java.util.ArrayList;

public final class ItemActionsCoroutine extends CoroutineBlock implements TwoArgFunction {
    /**
     * Selects the branch in invokeSuspend: 0, 1 and 2 each have their own branch, and any other
     * value falls to the flag toggle.
     */
    public final byte actionId;
    /**
     * Shared with every instance that create makes; its state cell supplies the input record and
     * receives the re-emission after a change.
     */
    public final ItemHolder holder;

    public ItemActionsCoroutine(ItemHolder holder, ContinuationHandle continuation, byte b) {
        super(2, continuation);
        this.actionId = b;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.actionId;
        UnitValue unit = UnitValue.INSTANCE;
        ScopeProvider scope = (ScopeProvider) obj;
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        // All four branches do the same thing: build a fresh instance bound to the given
        // continuation, run it immediately with the unit value, and return unit. The scope is
        // handed to create, which does not read it.
        switch (b) {
            case 0:
                ((ItemActionsCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ItemActionsCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ItemActionsCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((ItemActionsCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        // Copies the holder and action id into a new instance; ids outside 0 to 2 become 3, which
        // still selects the default branch.
        switch (this.actionId) {
            case 0:
                return new ItemActionsCoroutine(this.holder, continuation, (byte) 0);
            case 1:
                return new ItemActionsCoroutine(this.holder, continuation, (byte) 1);
            case 2:
                return new ItemActionsCoroutine(this.holder, continuation, (byte) 2);
            default:
                return new ItemActionsCoroutine(this.holder, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        byte b = this.actionId;
        ItemHolder propagateCommand = this.holder;
        switch (b) {
            case 0:
                NullChecks.throwOnFailure(obj);
                // When the app is locked or the cell is empty, nothing happens and unit is
                // returned.
                if (App.instance.isUnlocked()) {
                    StateCell stateFlow = propagateCommand.state;
                    StateCell stateFlow2 = propagateCommand.state;
                    SecureRecord passwordItem = (SecureRecord) stateFlow.getValue();
                    if (passwordItem != null) {
                        VaultRepository repository = App.instance.getPasswordStore();
                        try {
                            // Deletes the rows bound to the record's rowId, then calls
                            // notifyChange with the same numeric id used for the statement.
                            BaseDao queries = repository.database.attachments;
                            long rowId = passwordItem.rowId;
                            queries.database
                                    .execute(1629027496, "DELETE FROM pqwertfgrteywpqowiui WHERE ue7fsr5gdjdfghjk = ?",
                                    new LongBindArgs(rowId, (byte) 5));
                            queries.notifyChange(1629027496, new TableCallbacks((byte) 19));
                            VaultState.dirty = true;
                        } catch (RuntimeException e) {
                            // Unchecked exceptions pass through unchanged; checked ones are
                            // wrapped in VaultException with their message and cause. The dirty
                            // flag above is set only when nothing threw.
                            throw e;
                        } catch (Exception e) {
                            throw new VaultException(e.getMessage(), e);
                        }
                        // Drops the in-memory attachment list so the record re-emitted below
                        // matches the deleted rows.
                        passwordItem.sectionList = null;
                        stateFlow2.setValue(null);
                        // clear first, then put the item back so observers see the change
                        stateFlow2.compareAndSet(null, passwordItem);
                    }
                }
                return unit;
            case 1:
                NullChecks.throwOnFailure(obj);
                if (App.instance.isUnlocked()) {
                    SecureRecord passwordItem2 = (SecureRecord) propagateCommand.state.getValue();
                    if (passwordItem2 != null) {
                        // Builds a duplicate as a new record: the title gets a localized copy
                        // suffix, and the lists are copied entry by entry with the same ids and
                        // owner ids. The source record's fields are only read.
                        Context context = propagateCommand.context;
                        Iterable tagSource = passwordItem2.customFields;
                        ArrayList tagCopies;
                        if (tagSource != null) {
                            // Custom fields of type 2 are left out of the copy; the rest keep
                            // their order.
                            ArrayList keptTags = new ArrayList<>();
                            for (Object element : tagSource) {
                                if (((FieldEntry) element).type != 2) {
                                    keptTags.add(element);
                                }
                            }
                            tagCopies = new ArrayList<>();
                            int size = keptTags.size();
                            int i = 0;
                            while (i < size) {
                                FieldEntry tag = (FieldEntry) keptTags.get(i);
                                i++;
                                tagCopies.add(new FieldEntry(tag.id, tag.ownerId, tag.type, tag.name, tag.value, tag.encrypted));
                            }
                        } else {
                            tagCopies = null;
                        }
                        SecureRecordBuilder builder = new SecureRecordBuilder();
                        // Clears bits 0 and 3 to 10 and keeps the others; for example, flags 0x7FF
                        // become 0x006. Bits 3 to 7 are passed back below through the flagBit
                        // fields.
                        builder.flags = passwordItem2.flags & ~0x7f9L;
                        builder.setTitle(passwordItem2.title + " " + context.getString(R.string.copy_text));
                        builder.setSubtitle(passwordItem2.subtitle);
                        builder.setPublisher(passwordItem2.publisher);
                        builder.setAuthor(passwordItem2.author);
                        builder.setDescription(passwordItem2.description);
                        builder.setCopyright(passwordItem2.copyright);
                        builder.color = (int) passwordItem2.color;
                        builder.position = passwordItem2.position;
                        builder.primary = passwordItem2.isPrimary();
                        builder.setTags(passwordItem2.getDecodedList());
                        Iterable sectionSource = passwordItem2.sectionList;
                        ArrayList sectionCopies;
                        if (sectionSource != null) {
                            sectionCopies = new ArrayList<>();
                            for (AttachmentEntry attachment : (Iterable<AttachmentEntry>) sectionSource) {
                                sectionCopies.add(new AttachmentEntry(attachment.id, attachment.ownerId, attachment.time, attachment.text, attachment.encrypted));
                            }
                        } else {
                            sectionCopies = null;
                        }
                        // A missing or empty list leaves the builder's list unset instead of
                        // storing an empty one; the same applies to the custom fields and the
                        // blobs.
                        if (sectionCopies != null && !sectionCopies.isEmpty()) {
                            builder.sectionList = sectionCopies;
                        }
                        if (tagCopies != null && !tagCopies.isEmpty()) {
                            builder.customFields = tagCopies;
                        }
                        Iterable blobSource = passwordItem2.blobList;
                        ArrayList blobCopies;
                        if (blobSource != null) {
                            blobCopies = new ArrayList<>();
                            for (LabelEntry blob : (Iterable<LabelEntry>) blobSource) {
                                blobCopies.add(new LabelEntry(blob.rowId, blob.ownerId, blob.data, blob.encrypted));
                            }
                        } else {
                            blobCopies = null;
                        }
                        if (blobCopies != null && !blobCopies.isEmpty()) {
                            builder.blobList = blobCopies;
                        }
                        long flags = passwordItem2.flags;
                        // Each of bits 3 to 7 becomes one boolean; for example, flags 0x28 set
                        // only flagBit3 and flagBit5.
                        builder.flagBit3 = (flags & 8L) == 8L;
                        builder.flagBit4 = (flags & 0x10L) == 16L;
                        builder.flagBit5 = (flags & 0x20L) == 32L;
                        builder.flagBit6 = (flags & 0x40L) == 64L;
                        builder.flagBit7 = (flags & 0x80L) == 128L;
                        // Each hasKind flag is true when at least one copied custom field has that
                        // type; a null or empty copy list leaves all three false.
                        boolean hasKind1 = false;
                        if (tagCopies != null && !tagCopies.isEmpty()) {
                            for (Object element : tagCopies) {
                                if (((FieldEntry) element).type == 1) {
                                    hasKind1 = true;
                                    break;
                                }
                            }
                        }
                        builder.hasKind1Field = hasKind1;
                        boolean hasKind2 = false;
                        if (tagCopies != null && !tagCopies.isEmpty()) {
                            for (Object element : tagCopies) {
                                if (((FieldEntry) element).type == 2) {
                                    hasKind2 = true;
                                    break;
                                }
                            }
                        }
                        builder.hasKind2Field = hasKind2;
                        boolean hasKind3 = false;
                        if (tagCopies != null && !tagCopies.isEmpty()) {
                            for (Object element : tagCopies) {
                                if (((FieldEntry) element).type == 3) {
                                    hasKind3 = true;
                                    break;
                                }
                            }
                        }
                        builder.hasKind3Field = hasKind3;
                        SecureRecord passwordItem3 = builder.build();
                        // The copy always starts out neither favorite nor hidden, whatever the
                        // source record was.
                        passwordItem3.setFavorite(false);
                        passwordItem3.setHidden(false);
                        // Stored records are encrypted with the session's login key.
                        passwordItem3.encrypt(App.instance.requireEncryptKey());
                        App.instance.getPasswordStore().saveItem(passwordItem3);
                    }
                }
                return unit;
            case 2:
                NullChecks.throwOnFailure(obj);
                if (App.instance.isUnlocked()) {
                    SecureRecord passwordItem4 = (SecureRecord) propagateCommand.state.getValue();
                    if (passwordItem4 != null) {
                        VaultRepository repository = App.instance.getPasswordStore();
                        try {
                            // Runs a RepositoryTask for this record inside
                            // repository.database.transaction; exceptions follow the same rule as
                            // in the first branch.
                            repository.database.transaction(new RepositoryTask(repository, passwordItem4, (byte) 1));
                            VaultState.dirty = true;
                        } catch (RuntimeException e) {
                            throw e;
                        } catch (Exception e) {
                            throw new VaultException(e.getMessage(), e);
                        }
                        // Unlike the other branches, the cell is left null, so observers see no
                        // record afterwards.
                        propagateCommand.state.setValue(null);
                        // Wear sync runs synchronously here, and only for primary records.
                        if (passwordItem4.isPrimary()) new WearSyncTask(App.instance, (byte) 3).run();
                    }
                }
                return unit;
            default:
                StateCell stateFlow3 = propagateCommand.state;
                NullChecks.throwOnFailure(obj);
                if (App.instance.isUnlocked()) {
                    SecureRecord passwordItem5 = (SecureRecord) stateFlow3.getValue();
                    if (passwordItem5 != null) {
                        boolean primary = passwordItem5.isPrimary();
                        long j = passwordItem5.flags;
                        // Sets bit 0 when the record is not primary and clears it when it is; for
                        // example, flags 0x6 on a non-primary record become 0x7.
                        passwordItem5.flags = !primary ? j | 1L : j & ~1L;
                        // The update is stored first, then wear sync runs on every toggle, and
                        // only then is the record re-emitted through the cell.
                        App.instance.getPasswordStore().updateItem(passwordItem5);
                        new WearSyncTask(App.instance, (byte) 3).run();
                        stateFlow3.setValue(null);
                        stateFlow3.compareAndSet(null, passwordItem5);
                    }
                }
                return unit;
        }
    }
}
