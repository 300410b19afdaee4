package unnamed;

/** What the change-password screen shows: whether a change runs, and the last result (null before any). */
public final class ChangePasswordUiState {
    public final boolean loading;
    public final PasswordChangeResult result;

    public ChangePasswordUiState(boolean loading, PasswordChangeResult result) {
        this.loading = loading;
        this.result = result;
    }
}
