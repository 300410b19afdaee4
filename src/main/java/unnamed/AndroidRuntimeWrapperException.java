/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class AndroidRuntimeWrapperException extends AndroidRuntimeException {
    public AndroidRuntimeWrapperException(String str) {
        super(str);
    }
}
