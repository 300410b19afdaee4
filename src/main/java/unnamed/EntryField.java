package unnamed;

/** Which field of an entry a choice picks. */
public enum EntryField {
    PASSWORD, USERNAME, WEBSITE, NOTES, ACCOUNT
}
