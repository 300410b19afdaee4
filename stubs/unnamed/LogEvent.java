// Stand-in for datatransport's cct LogEvent (renamed): one event of a log request; LogRequest extends it.
package unnamed;

/**
 * Public mutable fields and a no-argument constructor, unlike the library's abstract value class
 * that is built through a builder.
 */
public class LogEvent {
    public long eventTimeMs;
    public Integer eventCode;
    public long eventUptimeMs;
    public byte[] sourceExtension;
    public String sourceExtensionJson;
    public long timezoneOffsetSeconds;
    public NetworkInfo networkConnectionInfo;

    public LogEvent() {
    }

    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJson, long timezoneOffsetSeconds, NetworkInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJson = sourceExtensionJson;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }
}
