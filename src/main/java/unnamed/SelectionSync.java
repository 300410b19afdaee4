package unnamed;

import java.util.List;

/**
 * Kind 4: run when the labels change (renamed or deleted on the labels screen): a selected label
 * that is no longer there gives way to all entries.
 */
public final class SelectionSync implements BiCallback {
    public final CacheRepository repository;
    public final MutableStateHolder selection;
    public final StateHolder labels;
    public final byte kind;

    public SelectionSync(CacheRepository repository, MutableStateHolder selection, StateHolder labels, Object completion, byte kind) {
        this.repository = repository;
        this.selection = selection;
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object picked = selection.getValue();
        if (picked instanceof String && SelectionResolver.find((List) labels.getValue(), (String) picked) == null) {
            selection.setValue(HomeDestination.INSTANCE);
            CacheRepository.send(repository, new RepositoryEvent((byte) 5));
        }
        return Unit.INSTANCE;
    }
}
