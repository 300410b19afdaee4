/*
 * Coroutine body with two modes that act on a ViewModelOwner's listHolder. Mode 0 creates a
 * ListHolder and starts a ReadJob with it. Any other mode wraps the current holder read-only,
 * starts a ReadJob with that, and clears the field. f makes a fresh instance bound to the
 * continuation through r and runs its u with nf4.a.
 */
package unnamed;

public final class SuspendingAction extends c04 implements rk1 {
    public final byte mode;
    public final ViewModelOwner owner;

    public SuspendingAction(ViewModelOwner owner, rl0 continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object f(Object scopeProvider, Object value) {
        byte b = this.mode;
        nf4 unitObj = nf4.a;
        ScopeProvider passwordFormScope = (ScopeProvider)scopeProvider;
        rl0 continuation = (rl0)value;
        // Both branches do the same thing; the mode only matters inside r and u.
        switch (b) {
            case 0: {
                ((SuspendingAction)this.r(continuation, passwordFormScope)).u(unitObj);
                return unitObj;
            }
        }
        ((SuspendingAction)this.r(continuation, passwordFormScope)).u(unitObj);
        return unitObj;
    }
    @Override
    public final rl0 r(rl0 continuation, Object obj) {
        // The copy keeps this instance's owner, and any non-zero mode becomes 1.
        switch (this.mode) {
            case 0: {
                ViewModelOwner owner = this.owner;
                return new SuspendingAction(owner, continuation, (byte)0);
            }
        }
        ViewModelOwner owner = this.owner;
        return new SuspendingAction(owner, continuation, (byte)1);
    }
    @Override
    public final Object u(Object result) {
        byte b = this.mode;
        nf4 unit = nf4.a;
        ViewModelOwner formData = this.owner;
        switch (b) {
            case 0: {
                NullChecks.throwOnFailure(result);
                // Because a holder is created only when listHolder is null, repeated mode-0 runs
                // start at most one ReadJob per holder. The holder is stored even when dataSource
                // is null, in which case no job runs.
                if (formData.listHolder == null) {
                    ListHolder listHolder = new ListHolder();
                    DataSource dataSourceObj = formData.dataSource;
                    if (dataSourceObj != null) {
                        CoroutineLauncher.launch(formData.viewModelScope(), null, null, new ReadJob(dataSourceObj, listHolder, null, (byte) 0), 3);
                    }

                    formData.listHolder = listHolder;
                }

                return unit;
            }
        }
        NullChecks.throwOnFailure(result);
        ListHolder currentHolder = formData.listHolder;
        // With no holder present this mode does nothing; otherwise the holder is handed off inside
        // a ReadOnlyListHolder and the field is reset, so a later mode-0 run creates a fresh one.
        if (currentHolder != null) {
            ReadOnlyListHolder readOnlyListHolderObj = new ReadOnlyListHolder(currentHolder);
            DataSource dataSource2 = formData.dataSource;
            if (dataSource2 != null) {
                CoroutineLauncher.launch(formData.viewModelScope(), null, null, new ReadJob(dataSource2, readOnlyListHolderObj, null, (byte) 1), 3);
            }

            formData.listHolder = null;
        }
        return unit;
    }
}
