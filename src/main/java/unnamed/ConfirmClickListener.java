/*
 * Dialog button handler that launches a ClearCacheJob in the repository's coroutine scope with the
 * store's cache state, the context and the flag, ignoring which button was pressed. It then clears
 * the store at once, without waiting for the job.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
	public final CacheRepository repository;
	public final Context context;
	public final CacheStore store;
	public final boolean flag;

	public ConfirmClickListener(CacheRepository cacheRepository, Context context, CacheStore cacheStore, boolean z) {
		this.repository = cacheRepository;
		this.context = context;
		this.store = cacheStore;
		this.flag = z;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		CacheStore cacheStore = this.store;
		// These getClass() calls act as null checks: a null store, repository, context or cache
		// state throws before anything is launched or cleared.
		cacheStore.getClass();
		CacheState cacheState = StoreAccess.from(cacheStore).cacheState;
		CacheRepository cacheRepository = this.repository;
		cacheRepository.getClass();
		Context context = this.context;
		context.getClass();
		cacheState.getClass();
		CoroutineLauncher.launch(ScopeProvider2.scopeOf(cacheRepository), null, null, new ClearCacheJob(cacheState, cacheRepository, context, this.flag, null, (byte) 1), 3);
		cacheStore.clear();
	}
}
