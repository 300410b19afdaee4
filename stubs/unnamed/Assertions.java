// Stand-in for Kotlin's throw helpers under another renamed name; reportError only logs, as its caller expects.
package unnamed;

import android.util.Log;

public class Assertions extends Errors {
    public final byte kind;

    public Assertions(byte kind) {
        this.kind = kind;
    }

    public static void reportError(String message, String detail) {
        Log.e("Assertions", message + ": " + detail);
    }
}
