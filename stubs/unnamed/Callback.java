// Stand-in for kotlin.jvm.functions.Function0 (renamed): a no-argument function; the other call names (and Runnable.run) delegate to invoke.
package unnamed;

public interface Callback extends kotlin.jvm.functions.Function0<Object>, Runnable {
    @Override
    Object invoke();

    default Object call() {
        return invoke();
    }

    default Object get() {
        return invoke();
    }

    default Object getValue() {
        return invoke();
    }

    @Override
    default void run() {
        invoke();
    }
}
