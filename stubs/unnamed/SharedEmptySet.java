// Stand-in for kotlin.collections.EmptySet under another name.
package unnamed;

public class SharedEmptySet extends EmptySetObject {
}
