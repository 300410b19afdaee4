package unnamed;

/** The outcome of a master-password change; the order matters (MasterPasswordTask toasts by ordinal). */
public enum PasswordChangeResult {
    CHANGED, WRONG, NEWER_VERSION, DAMAGED, CHANGE_UNFINISHED, NOT_CHANGED
}
