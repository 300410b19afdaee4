package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A body run in one database transaction. Kind 10 deletes a label: its row goes, and every entry
 * holding it is rewritten without it (the entry's label list is encrypted with the login key).
 */
public final class TransactionTask implements Action2 {
    public final VaultRepository repository;
    public final Cipher2 account;
    public final CustomField label;
    public final Cipher2 login;
    public final byte kind;

    public TransactionTask(VaultRepository repository, Cipher2 account, CustomField label, Cipher2 login, byte kind) {
        this.repository = repository;
        this.account = account;
        this.label = label;
        this.login = login;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object transaction) {
        repository.deleteLabel(label.rowId);
        for (Object item : repository.loadItems(account, false, true, true)) {
            SecureRecord record = (SecureRecord) item;
            List labels = record.getDecodedList();
            if (labels == null) {
                continue;
            }
            ArrayList kept = new ArrayList(labels);
            VaultRepository.removeMatching(kept, label);
            if (kept.size() != labels.size()) {
                repository.updateItemWith(login, record, kept);
            }
        }
        return Unit.INSTANCE;
    }
}
