// Stand-in for kotlin.collections list builders (listOf, collectionSizeOrDefault, throwIndexOverflow ... renamed).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ListFactory {
    protected ListFactory() {
    }

    public static List listOf(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    public static int sizeOf(Iterable items) {
        return sizeOrDefault(items);
    }

    public static RuntimeException throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static RuntimeException indexOverflow() {
        return throwIndexOverflow();
    }

    public static BuildableList newList() {
        return new BuildableList();
    }

    public static BuildableList build(BuildableList list) {
        return list;
    }
}
