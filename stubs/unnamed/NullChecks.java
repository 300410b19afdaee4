// Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.ResultKt (renamed): equality and result checks; the subclasses are its other names.
package unnamed;

import java.util.Objects;

public class NullChecks {
    protected NullChecks() {
    }

    public static RuntimeException fail(String message) {
        throw new NullPointerException(message);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

class Intrinsics extends NullChecks {
}

class Objects2 extends NullChecks {
    public static void i(Object result) {
        throwOnFailure(result);
    }
}
