package unnamed;

/**
 * Transaction body of VaultRepository.saveNewItem (kind 0): inserts the entry row, then its
 * children under the new id, and returns that id.
 */
public final class ItemUpdateTask implements Action2 {
    public final VaultRepository repository;
    public final SecureRecord record;
    public final byte kind;

    public ItemUpdateTask(VaultRepository repository, SecureRecord record, byte kind) {
        this.repository = repository;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object transaction) {
        long id = repository.insertItem(record);
        repository.insertChildren(record, id);
        return Long.valueOf(id);
    }
}
