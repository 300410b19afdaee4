// Stand-in for datatransport's cct NetworkConnectionInfo (renamed).
package unnamed;

/**
 * Final fields set by the constructor, unlike the library's builder-made value class.
 */
public final class NetworkInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
