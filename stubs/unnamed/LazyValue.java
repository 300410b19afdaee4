// Stand-in for kotlin.Lazy (renamed): a value made on first read.
package unnamed;

public interface LazyValue {
    Object getValue();
}
