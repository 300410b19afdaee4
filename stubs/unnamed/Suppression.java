// Stand-in for kotlin.ExceptionsKt.addSuppressed (renamed).
package unnamed;

public final class Suppression {
    private Suppression() {
    }

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
