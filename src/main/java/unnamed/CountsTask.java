package unnamed;

/**
 * Run when the weak, duplicate or expiring count changes: the drawer shows those filters only
 * while their count is above 0, so a selected one that drops to 0 (outside a search) gives way to
 * all entries.
 */
public final class CountsTask implements BiCallback {
    public final CacheRepository repository;
    public final MutableStateHolder selection;
    public final StateHolder weak;
    public final StateHolder duplicates;
    public final StateHolder expiring;
    public final StateHolder query;

    public CountsTask(CacheRepository repository, MutableStateHolder selection, StateHolder weak, StateHolder duplicates,
                      StateHolder expiring, StateHolder query, Object completion) {
        this.repository = repository;
        this.selection = selection;
        this.weak = weak;
        this.duplicates = duplicates;
        this.expiring = expiring;
        this.query = query;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object picked = selection.getValue();
        StateHolder count = picked == WeakPasswordsFilter.INSTANCE ? weak : picked == DuplicatePasswordsFilter.INSTANCE ? duplicates
                : picked == ExpiryFilter.INSTANCE ? expiring : null;
        if (count != null && ((Number) count.getValue()).intValue() == 0 && ((String) query.getValue()).isEmpty()) {
            selection.setValue(HomeDestination.INSTANCE);
            CacheRepository.send(repository, new RepositoryEvent((byte) 5));
        }
        return Unit.INSTANCE;
    }
}
