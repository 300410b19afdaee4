// Stand-in for kotlin.Pair (renamed): two values; key/value are the same two under the names some callers read.
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class KeyValuePair implements Serializable {
    public final Object first;
    public final Object second;
    public final Object key;
    public final Object value;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.key = first;
        this.value = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyValuePair && Objects.equals(first, ((KeyValuePair) o).first) && Objects.equals(second, ((KeyValuePair) o).second);
    }

    @Override
    public int hashCode() {
        // Objects.hash seeds with 1, so this is kotlin.Pair's hash plus 961.
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
