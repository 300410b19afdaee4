package unnamed;

/**
 * A stored V4 value: text for an encrypted string, data for an encrypted image.
 */
public final class SyncNotice {
    public final String text;
    public final byte[] data;

    public SyncNotice(String text, byte[] data) {
        this.text = text;
        this.data = data;
    }
}
