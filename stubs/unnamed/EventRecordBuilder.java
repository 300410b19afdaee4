// Stand-in for datatransport's EventInternal.Builder (renamed): fills an EventRecord.
package unnamed;

import java.util.Map;

public final class EventRecordBuilder {
    public Map<String, String> metadata;
    public Long eventMillis;
    public Long uptimeMillis;
    public String transportName;
    public EventData encodedPayload;

    /**
     * Missing fields don't raise the library builder's IllegalStateException: an unset
     * transportName stays null, and an unset eventMillis throws NullPointerException on unboxing.
     */
    public EventRecord build() {
        EventRecord record = new EventRecord();
        record.metadata = this.metadata;
        record.eventMillis = this.eventMillis;
        record.uptimeMillis = this.uptimeMillis;
        record.transportName = this.transportName;
        record.encodedPayload = this.encodedPayload;
        return record;
    }
}
