package unnamed;

/**
 * A CSV import failure; messageResId is the string resource that tells the user why.
 */
public final class CsvImportException extends RuntimeException {
    public final int messageResId;

    public CsvImportException(int messageResId) {
        this.messageResId = messageResId;
    }
}
