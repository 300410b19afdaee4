package unnamed;

/**
 * Transaction body of the entry screen's delete (kind 1): removes the entry row and its history,
 * images and fields.
 */
public final class RepositoryTask implements Action2 {
    public final VaultRepository repository;
    public final SecureRecord record;
    public final byte kind;

    public RepositoryTask(VaultRepository repository, SecureRecord record, byte kind) {
        this.repository = repository;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object transaction) {
        repository.deleteAllFor(record.rowId);
        return Unit.INSTANCE;
    }
}
