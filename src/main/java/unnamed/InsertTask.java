package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A body run in one database transaction. Kind 2 renames a label: the old row is replaced by the
 * new label (stored encrypted with the login key, read back plain), and each affected entry gets
 * the new name in place of the old one.
 */
public final class InsertTask implements Action2 {
    public final VaultRepository repository;
    public final CustomField newLabel;
    public final Cipher2 account;
    public final CustomField oldLabel;
    public final List affected;
    public final Cipher2 login;
    public final byte kind;

    public InsertTask(VaultRepository repository, CustomField newLabel, Cipher2 account, CustomField oldLabel, List affected,
                      Cipher2 login, byte kind) {
        this.repository = repository;
        this.newLabel = newLabel;
        this.account = account;
        this.oldLabel = oldLabel;
        this.affected = affected;
        this.login = login;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object transaction) {
        repository.deleteLabel(oldLabel.rowId);
        newLabel.encrypt(login);
        repository.saveAll(ListFactory.listOf(newLabel), account);
        newLabel.decrypt(account);
        for (Object item : affected) {
            SecureRecord record = (SecureRecord) item;
            ArrayList labels = new ArrayList(record.getDecodedList());
            for (int i = 0; i < labels.size(); i++) {
                if (NullChecks.areEqual(((CustomField) labels.get(i)).name, oldLabel.name)) {
                    labels.set(i, newLabel);
                }
            }
            repository.updateItemWith(login, record, labels);
        }
        return Unit.INSTANCE;
    }
}
