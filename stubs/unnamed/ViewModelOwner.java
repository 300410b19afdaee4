// Stand-in for androidx.lifecycle.ViewModel (renamed): a view model with its own main-thread scope, cancelled when its store clears it.
package unnamed;

public class ViewModelOwner {
    public final ScopeHandle scope = ScopeHandle.main();
    /** Library kind 0 of ActionDispatcher3 (a camera-pipe session owner): its pending jobs. */
    SlotMap pendingJobs;
    Object session;
    PendingJob currentJob;

    void onEnabled() {
    }

    void onDisabled() {
    }

    public ScopeHandle getCoroutineScope() {
        return scope;
    }

    public ScopeHandle viewModelScope() {
        return scope;
    }

    protected void onCleared() {
    }

    public final void clear() {
        scope.close();
        onCleared();
    }
}
