/*
 * The possible outcomes of checking a master password.
 */
package unnamed;

public enum PasswordCheckResult {
    CORRECT, WRONG, NEWER_VERSION, DAMAGED, CHANGE_UNFINISHED
}
