// Stand-in for CameraX's per-device-id configuration table (renamed).
package unnamed;

import java.util.LinkedHashMap;

public final class DeviceConfigs {
    public static final LinkedHashMap configs = new LinkedHashMap();
}
