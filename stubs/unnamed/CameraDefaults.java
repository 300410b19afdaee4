// Stand-in for CameraX's default configuration provider (renamed): a marker; the camera stand-in needs no configuration.
package unnamed;

public final class CameraDefaults {
    public static final Object instance = new Object();
}
