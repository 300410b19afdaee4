package unnamed;

import java.io.Serializable;

/**
 * A former password of an entry (a row of pqwertfgrteywpqowiui) and the time it was replaced.
 */
public final class AttachmentEntry implements Serializable {
    public long id;
    public long ownerId;
    public long time;
    public String text;
    public boolean encrypted;

    public AttachmentEntry(long id, long ownerId, long time, String text, boolean encrypted) {
        this.id = id;
        this.ownerId = ownerId;
        this.time = time;
        this.text = text;
        this.encrypted = encrypted;
    }
}
