// Stand-in for Kotlin's throw helpers (error, require, check, NoWhenBranchMatched ... renamed): each throws; the subclasses are its other names.
package unnamed;

public class Errors {
    protected Errors() {
    }

    public static RuntimeException fail(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException fail() {
        throw new IllegalStateException();
    }

    public static RuntimeException error(String message) {
        return fail(message);
    }

    public static RuntimeException report(String message) {
        return fail(message);
    }

    public static RuntimeException reject(String message) {
        return badArgument(message);
    }

    public static RuntimeException illegalState(String message) {
        return fail(message);
    }

    public static RuntimeException badState(String message) {
        return fail(message);
    }

    public static RuntimeException check(String message) {
        return fail(message);
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            fail(message);
        }
    }

    public static RuntimeException badArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException invalidArgument(String message) {
        return badArgument(message);
    }

    public static RuntimeException throwIllegalArgument(String message) {
        return badArgument(message);
    }

    public static RuntimeException nullValue(String message) {
        throw new NullPointerException(message);
    }

    public static RuntimeException illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException failWithCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    /**
     * Unlike the helpers around it, this builds the exception and returns it without throwing, so
     * the caller has to throw it.
     */
    public static RuntimeException reportError(String message) {
        return new IllegalStateException(message);
    }

    public static RuntimeException failWith(Object value, String middle, String prefix) {
        throw new IllegalArgumentException(prefix + value + middle);
    }

    public static RuntimeException failWith(String message) {
        return fail(message);
    }

    public static RuntimeException failConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    public static RuntimeException noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static RuntimeException unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static RuntimeException noBranchMatched() {
        return unreachable();
    }

    public static RuntimeException noWhenBranchMatched() {
        return unreachable();
    }

    public static RuntimeException throwNoWhenBranchMatched() {
        return unreachable();
    }

    public static RuntimeException raise() {
        return unreachable();
    }
}

class Fail extends Errors {
}

class Failures extends Errors {
    /** Names the element the iterator holds next as unexpected. */
    public static RuntimeException fromNext(java.util.Iterator iterator) {
        throw new IllegalStateException("Unexpected " + iterator.next());
    }
}

class Unreachable extends Errors {
}

class RequireChecks extends Errors {
}

class CheckFailures extends Errors {
}

class StateChecks extends Errors {
}

class NodeChecks extends Errors {
}

class Preconditions extends Errors {
}

class ArgumentChecks extends Errors {
    public static RuntimeException fail(String message) {
        return badArgument(message);
    }
}
