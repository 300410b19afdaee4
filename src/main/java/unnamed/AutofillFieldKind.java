package unnamed;

/**
 * The kinds of form field the autofill service fills.
 */
public enum AutofillFieldKind {
    USERNAME, PASSWORD, CODE, POTENTIAL_USERNAME
}
