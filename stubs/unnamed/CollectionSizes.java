// Stand-in for kotlin.collections.collectionSizeOrDefault under another renamed name.
package unnamed;

public class CollectionSizes extends ListFactory {
}
