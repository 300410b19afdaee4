// Stand-in for Kotlin's check/error helper under another renamed name (see Errors): throws.
package unnamed;

public final class Check {
    private Check() {
    }

    public static RuntimeException fail(String message) {
        return Errors.fail(message);
    }
}
