// Stand-in for kotlin.jvm.functions.Function3 (renamed): a three-argument function.
package unnamed;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second, Object third);
}
