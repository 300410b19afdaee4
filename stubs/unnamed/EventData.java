// Stand-in for datatransport's EncodedPayload (renamed): encoding and bytes.
package unnamed;

public final class EventData {
    public final EventEncoding encoding;
    public final byte[] bytes;

    public EventData(EventEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
