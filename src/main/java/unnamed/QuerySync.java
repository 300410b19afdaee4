package unnamed;

/**
 * Kind 11: the list screen's search effect, run on each change of the query text: hands the text
 * to the view model and re-reads the list.
 */
public final class QuerySync implements BiCallback {
    public final CacheRepository repository;
    public final StateHolder query;
    public final byte kind;

    public QuerySync(CacheRepository repository, StateHolder query, Object completion, byte kind) {
        this.repository = repository;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        repository.query = (String) query.getValue();
        repository.refresh();
        return Unit.INSTANCE;
    }
}
