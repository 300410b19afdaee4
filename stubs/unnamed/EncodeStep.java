// Stand-in for the uploader's client-metrics read step (datatransport, renamed): a shape only.
package unnamed;

public final class EncodeStep {
    public final EventStore store;
    public final byte kind;

    public EncodeStep(EventStore store, byte kind) {
        this.store = store;
        this.kind = kind;
    }
}
