/*
 * Adds no behaviour; both constructors pass their arguments straight to Cipher2's matching
 * constructors.
 */
package unnamed;

/**
 * Another name of Cipher2.
 */
public class SessionKey extends Cipher2 {
    public SessionKey(int mode, String password) {
        super(mode, password);
    }

    public SessionKey(int mode, String password, EventUploader holder) {
        super(mode, password, holder);
    }
}
