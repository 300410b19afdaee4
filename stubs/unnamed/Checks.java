// Stand-in for kotlin.jvm.internal.Intrinsics under another renamed name; adds the lateinit error.
package unnamed;

public class Checks extends NullChecks {
    public static RuntimeException throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static RuntimeException checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void notNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
