/*
 * One coroutine body class runs four jobs, picked by the type byte: changing the master password,
 * launching a sync job and a read job, loading and sorting stored tags, and clearing cached state.
 * invoke builds a fresh copy bound to the given continuation through create, then runs it with
 * resume. create copies the captured objects into a new instance of the same type. Only one
 * master-password change can run at a time, guarded by a shared AtomicBoolean.
 */
package unnamed;

import android.app.Application;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

public final class MasterPasswordTask extends CoroutineBlock implements Lambda2 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final byte type;
    /**
     * This field is mutable because the type 1 copy receives its scope here after construction;
     * the other types store their first captured object in it.
     */
    public Object self;

    /**
     * General constructor: obj becomes self, obj2 to obj4 become arg1 to arg3 in order, and b
     * selects the job.
     */
    public MasterPasswordTask(Object obj, Object obj2, Object obj3, Object obj4, ContinuationHandle continuation, byte b) {
        super(2, continuation);
        this.type = b;
        this.self = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        ScopeProvider scopeProvider = (ScopeProvider) obj;
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        switch (this.type) {
            case 0:
                // Only type 0 returns what resume produced, which is the change result; the other
                // types return unit.
                return ((MasterPasswordTask) create(continuation, scopeProvider)).resume(unit);
            case 1:
                ((MasterPasswordTask) create(continuation, scopeProvider)).resume(unit);
                return unit;
            case 2:
                ((MasterPasswordTask) create(continuation, scopeProvider)).resume(unit);
                return unit;
            default:
                ((MasterPasswordTask) create(continuation, scopeProvider)).resume(unit);
                return unit;
        }
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        MasterPasswordTask masterPasswordTask;
        switch (this.type) {
            case 0:
                return new MasterPasswordTask((ChangeHost) self, (String) arg1, (String) arg2, (Application) arg3, continuation, (byte) 0);
            case 1:
                // The type 1 constructor leaves self null, so the scope passed to create is stored
                // right after construction.
                masterPasswordTask = new MasterPasswordTask((Repository) arg1, (Dispatcher) arg2, (ListState) arg3, continuation);
                masterPasswordTask.self = obj;
                return masterPasswordTask;
            case 2:
                return new MasterPasswordTask((SecureRecord) self, (String) arg1, (MutableStateHolder) arg2, (MutableStateHolder) arg3, continuation, (byte) 2);
            default:
                return new MasterPasswordTask((CacheGroup) self, (CacheEntry) arg1, (SessionRef) arg2, (MutableStateHolder) arg3, continuation, (byte) 3);
        }
    }

    @Override
    public final Object resume(Object obj) {
        Object res1 = null;
        UnitValue unit = UnitValue.INSTANCE;
        Object args2 = arg2;
        Object args1 = arg1;
        Object args3 = arg3;
        switch (this.type) {
            case 0: {
                PasswordChangeResult passwordChangeResult;
                Application application = (Application) args3;
                Checks.throwOnFailure(obj);
                try {
                    LayoutState repository = ((ChangeHost) self).state;
                    PasswordChanger passwordChanger = new PasswordChanger(repository, (String) args1, (String) args2);
                    // only one master-password change may run at a time
                    AtomicBoolean changeRunning = MasterPasswordLock.running;
                    // If another change already holds the flag, the IllegalStateException is
                    // caught below and the result becomes NOT_CHANGED without calling get.
                    if (!changeRunning.compareAndSet(false, true)) {
                        throw new IllegalStateException("A master-password change is already running");
                    }
                    Object result;
                    try {
                        result = passwordChanger.get();
                    } finally {
                        // The flag is cleared in finally, so a failing get does not block later
                        // changes.
                        changeRunning.set(false);
                    }
                    passwordChangeResult = (PasswordChangeResult) result;
                } catch (IllegalStateException e) {
                    passwordChangeResult = PasswordChangeResult.NOT_CHANGED;
                }
                int ordinal = passwordChangeResult.ordinal();
                // Ordinal 0 shows the updated toast and ordinal 5 shows the not-updated toast;
                // other results show no toast.
                if (ordinal == 0) {
                    ClientUtils.showToast(application, R.string.toast_master_password_updated);
                } else if (ordinal == 5) {
                    ClientUtils.showToast(application, R.string.toast_master_password_not_updated);
                }
                return passwordChangeResult;
            }
            case 1: {
                Checks.throwOnFailure(obj);
                ScopeProvider scopeProvider = (ScopeProvider) self;
                Repository repository = (Repository) args1;
                SyncAction syncAction = new SyncAction(repository, (Dispatcher) args2, (ContinuationHandle) null, (byte) 0);
                // UNDISPATCHED starts each job at once in the caller's thread and runs it until it
                // first suspends. The sync job is launched before the read job, and both share the
                // repository.
                StartMode startMode = StartMode.UNDISPATCHED;
                Coroutines.launch(scopeProvider, (ScopeContext) null, startMode, syncAction, 1);
                Coroutines.launch(scopeProvider, (ScopeContext) null, startMode, new ReadJob(repository, (ListState) args3, (ContinuationHandle) null, (byte) 21), 1);
                return unit;
            }
            case 2: {
                String str = (String) args1;
                Checks.throwOnFailure(obj);
                MutableStateHolder tagsState = (MutableStateHolder) args2;
                // Loads entries with the current decrypt key, sorts them with TaggedComparator and
                // publishes the list through args2.
                tagsState.setValue(CollectionsKt.sortedWith(App.instance.getPasswordStore().load(App.instance.requireDecryptKey()), new TaggedComparator()));
                // Preselection runs only when the record is null and the name is non-null. The
                // first tag whose name equals str becomes a one-element list in args3; if no tag
                // matches, args3 is left unchanged.
                if (((SecureRecord) self) == null && str != null) {
                    Iterator iterator = ((List) tagsState.getValue()).iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (Checks.areEqual(((Tag) next).name, str)) {
                            res1 = next;
                            break;
                        }
                    }
                    Tag tag = (Tag) res1;
                    if (tag != null) {
                        ((MutableStateHolder) args3).setValue(CollectionsKt.listOf(new Tag[]{tag}));
                    }
                }
                return unit;
            }
            default:
                Checks.throwOnFailure(obj);
                // Cleanup runs only while args3 holds false. The session, when present, is stopped
                // after the group and the entry are cleared.
                if (!((Boolean) ((MutableStateHolder) args3).getValue()).booleanValue()) {
                    CacheGroup.clear((CacheGroup) self);
                    CacheEntry.clear((CacheEntry) args1);
                    SessionRef delegateObserver = (SessionRef) args2;
                    if (delegateObserver != null) {
                        ((SessionImpl) delegateObserver).dispatchStop();
                    }
                }
                return unit;
        }
    }

    public MasterPasswordTask(Repository repository, Dispatcher dispatcher, ListState listState, ContinuationHandle continuation) {
        super(2, continuation);
        this.type = 1;
        this.arg1 = repository;
        this.arg2 = dispatcher;
        this.arg3 = listState;
    }
}
