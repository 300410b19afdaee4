// Stand-in for kotlin.jvm.functions.Function1 (renamed): a one-argument function; the other call names delegate to invoke.
package unnamed;

public interface Action2 extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object value);

    default Object submit(Object value) {
        return invoke(value);
    }

    default Object invokeSuspend(Object value) {
        return invoke(value);
    }
}
