package unnamed;

/** Closes the password history sheet. */
public final class HistoryDismissAction extends DismissAction {
    public HistoryDismissAction(MutableStateHolder showHistory, byte kind) {
        super(showHistory, kind);
    }
}
