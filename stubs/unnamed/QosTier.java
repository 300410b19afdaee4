// Stand-in for datatransport's cct QosTier (renamed).
package unnamed;

public enum QosTier {
    DEFAULT
}
