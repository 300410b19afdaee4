package unnamed;

import java.io.Serializable;

/**
 * An image of an entry (a row of oyuinvmdodnvutbwbnmc): its bytes, encrypted while the flag is
 * set.
 */
public final class LabelEntry implements Serializable {
    public long rowId;
    public long ownerId;
    public byte[] data;
    public boolean encrypted;

    public LabelEntry(long rowId, long ownerId, byte[] data, boolean encrypted) {
        this.rowId = rowId;
        this.ownerId = ownerId;
        this.data = data;
        this.encrypted = encrypted;
    }
}
