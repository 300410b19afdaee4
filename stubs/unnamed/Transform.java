// Stand-in for a one-argument mapping function (java.util.function.Function / androidx.arch Function, renamed).
package unnamed;

public interface Transform {
    Object apply(Object value);
}
