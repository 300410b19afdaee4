package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.App;

/**
 * Kind 1: deletes the selected records (a snapshot of the list's selection) with their fields,
 * images and labels, then reloads the list; if one was on the watch, the watch gets its entries again.
 * flag is kept as the dialog passed it.
 */
public final class ClearCacheJob extends CoroutineBlock implements Lambda2 {
    public final CacheState selection;
    public final CacheRepository repository;
    public final Context context;
    public final boolean flag;
    public final byte kind;

    public ClearCacheJob(CacheState selection, CacheRepository repository, Context context, boolean flag, ContinuationHandle continuation, byte kind) {
        super(2, continuation);
        this.selection = selection;
        this.repository = repository;
        this.context = context;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearCacheJob) create((ContinuationHandle) continuation, scope)).resume(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object scope) {
        return new ClearCacheJob(selection, repository, context, flag, continuation, kind);
    }

    @Override
    public final Object resume(Object result) {
        VaultRepository store = App.instance.getPasswordStore();
        boolean watched = false;
        for (Object o : selection) {
            store.deleteAllFor(((SecureRecord) o).rowId);
            watched |= ((SecureRecord) o).isPrimary();
        }
        VaultState.dirty = true;
        repository.load(null, false);
        if (watched) new WearSyncTask(context, (byte) 3).run();
        return UnitValue.INSTANCE;
    }
}
