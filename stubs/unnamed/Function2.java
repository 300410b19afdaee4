// Stand-in for kotlin.jvm.functions.Function2 (renamed): a two-argument function; the aliases below extend it.
package unnamed;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
