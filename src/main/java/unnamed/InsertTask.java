package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A body run in one database transaction. Kind 2 renames a label: the old row is replaced by the
 * new label (stored encrypted with the encrypt key, read back plain), and each affected entry gets
 * the new name in place of the old one.
 */
public final class InsertTask implements Action2 {
    public final VaultRepository repository;
    public final CustomField newLabel;
    public final Cipher2 decryptKey;
    public final CustomField oldLabel;
    public final List affected;
    public final Cipher2 encryptKey;
    public final byte kind;

    public InsertTask(VaultRepository repository, CustomField newLabel, Cipher2 decryptKey, CustomField oldLabel, List affected,
                      Cipher2 encryptKey, byte kind) {
        this.repository = repository;
        this.newLabel = newLabel;
        this.decryptKey = decryptKey;
        this.oldLabel = oldLabel;
        this.affected = affected;
        this.encryptKey = encryptKey;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object transaction) {
        repository.deleteLabel(oldLabel.rowId);
        newLabel.encrypt(encryptKey);
        repository.saveAll(CollectionsKt.listOf(newLabel), decryptKey);
        newLabel.decrypt(decryptKey);
        for (Object item : affected) {
            SecureRecord record = (SecureRecord) item;
            ArrayList labels = new ArrayList(record.getDecodedList());
            for (int i = 0; i < labels.size(); i++) {
                if (NullChecks.areEqual(((CustomField) labels.get(i)).name, oldLabel.name)) {
                    labels.set(i, newLabel);
                }
            }
            repository.updateItemWith(encryptKey, record, labels);
        }
        return Unit.INSTANCE;
    }
}
