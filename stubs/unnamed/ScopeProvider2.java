// Stand-in for androidx.lifecycle.ViewModelKt.getViewModelScope (renamed).
package unnamed;

public final class ScopeProvider2 {
    private ScopeProvider2() {
    }

    public static ScopeHandle scopeOf(Object viewModel) {
        return ((ViewModelOwner) viewModel).getCoroutineScope();
    }
}
