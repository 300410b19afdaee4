// Stand-in for datatransport's BackendRegistry (renamed): no backend is registered here.
package unnamed;

public class BackendRegistry {
    public Object get(String backendName) {
        return null;
    }
}
