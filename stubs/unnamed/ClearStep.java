// Stand-in for the uploader's clean-up critical-section steps (datatransport, renamed): a shape only.
package unnamed;

public final class ClearStep {
    public final Object owner;
    public final Object events;
    public final byte kind;

    public ClearStep(Object owner, Object events, byte kind) {
        this.owner = owner;
        this.events = events;
        this.kind = kind;
    }
}
