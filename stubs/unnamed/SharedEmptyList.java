// Stand-in for kotlin.collections.EmptyList under another renamed name: EmptyCollection.
package unnamed;

public final class SharedEmptyList extends EmptyCollection {
    private SharedEmptyList() {
    }
}
