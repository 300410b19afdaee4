package unnamed;

/**
 * A named value pair. Kind 8 is App's unlocked session: the master password and its key holder
 * (an EventUploader); kind 13 a credential request and its calling app.
 */
public final class WearableApi {
    public final Object sessionName;
    public final Object keyHolder;
    public final byte kind;
    /** Kind 13 under the names the passkey unlock screen reads: the options and the calling app. */
    public final Object second;
    public final Object third;
    public Object helper;

    public WearableApi(Object sessionName, Object keyHolder, byte kind) {
        this.sessionName = sessionName;
        this.keyHolder = keyHolder;
        this.kind = kind;
        this.second = sessionName;
        this.third = keyHolder;
    }
}
