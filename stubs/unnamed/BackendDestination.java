// Stand-in for datatransport's CCTDestination (renamed): extras carrying an endpoint and API key; none are sent here, so decoding refuses.
package unnamed;

public final class BackendDestination {
    public final String endPoint;
    public final String apiKey;

    public BackendDestination(String endPoint, String apiKey) {
        this.endPoint = endPoint;
        this.apiKey = apiKey;
    }

    public static BackendDestination decode(byte[] extras) {
        throw new IllegalArgumentException("no destination extras");
    }
}
