// Stand-in for datatransport's cct NetworkConnectionInfo.NetworkType (renamed): the values by code.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum NetworkType {
    MOBILE,
    WIFI,
    NONE;

    public static final Map<Integer, NetworkType> valueMap = new HashMap<>();
}
