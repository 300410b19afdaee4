// Stand-in for datatransport's cct LogEvent.Builder (renamed): the fields a log event is built from.
package unnamed;

public final class EventBuilder {
    public final byte kind;
    public Long eventTimeMs;
    public Integer eventCode;
    public Long eventUptimeMs;
    public byte[] sourceExtension;
    public String sourceExtensionJson;
    public Long timezoneOffsetSeconds;
    public NetworkInfo networkConnectionInfo;

    public EventBuilder(byte kind) {
        this.kind = kind;
    }
}
