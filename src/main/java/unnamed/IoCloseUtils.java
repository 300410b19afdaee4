/*
 * Closes resources while keeping an earlier failure as the primary one, and adds a clip element to
 * a modifier chain.
 */
package unnamed;

import java.io.Closeable;

import kotlin.ExceptionsKt;

public abstract class IoCloseUtils {
    /**
     * A null closeable is ignored. With no cause, a failure from close propagates; with a cause,
     * close failures are attached to it as suppressed and then swallowed.
     */
    public static final void closeSuppressing(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(cause, closeError);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked exceptions included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public static final void closeFinally(Closeable closeable, Throwable cause) {
        closeSuppressing(closeable, cause);
    }

    public static Modifier withClip(Modifier modifier, ClipShape clipShape) {
        // The clip element is placed after the existing modifier chain.
        return modifier.then(new ClipModifierElement(clipShape));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
