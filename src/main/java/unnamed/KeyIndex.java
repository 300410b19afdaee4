/*
 * Immutable holder pairing a SessionConfig with an integer index in public fields.
 */
package unnamed;

public final class KeyIndex {
    public final SessionConfig settings;
    public final int index;

    public KeyIndex(SessionConfig settings, int index) {
        this.settings = settings;
        this.index = index;
    }
}
