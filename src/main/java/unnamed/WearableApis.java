/*
 * Creates one WearableApi named "Wearable.API" at class initialization, from a new ClientBuilder
 * and a MarkerObject key.
 */
package unnamed;

public abstract class WearableApis {

    public static final WearableApi wearableApi;

    static {
        MarkerObject clientKey = new MarkerObject((byte) 19);
        ClientBuilder clientBuilder = new ClientBuilder((byte) 4);
        wearableApi = new WearableApi("Wearable.API", clientBuilder, clientKey);
    }
}
