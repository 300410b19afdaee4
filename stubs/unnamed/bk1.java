// Stand-in for kotlin.jvm.functions.Function0 (R8 name): a() is its invoke.
package unnamed;

public interface bk1 extends Callback {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
