// Stand-in for datatransport's EventInternal (renamed): an event with its metadata; a shape only.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EventRecord {
    public String transportName;
    public Integer code;
    public EventData encodedPayload;
    public long eventMillis;
    public long uptimeMillis;
    public Map<String, String> metadata = new HashMap<>();

    public final String getString(String key) {
        return this.metadata.get(key);
    }

    public final Integer getInteger(String key) {
        String value = this.metadata.get(key);
        return value == null ? null : Integer.valueOf(value);
    }
}
