// Stand-in for datatransport's cct NetworkConnectionInfo.MobileSubtype (renamed): the values by code.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum MobileSubtype {
    UNKNOWN_MOBILE_SUBTYPE;

    public static final Map<Integer, MobileSubtype> valueMap = new HashMap<>();
}
