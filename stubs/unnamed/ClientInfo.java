// Stand-in for datatransport's cct ClientInfo (renamed): a value type; AndroidClientInfo is its Android form.
package unnamed;

public class ClientInfo {
    public final ClientInfo androidClientInfo;

    public ClientInfo() {
        this.androidClientInfo = null;
    }

    public ClientInfo(ClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }
}
