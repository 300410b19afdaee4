// Stand-in for a library's debug-diagnostics switch: a flag App turns off; nothing reads it here.
package unnamed;

public final class Diagnostics {
    public static boolean enabled;

    public static void trace() {
    }
}
