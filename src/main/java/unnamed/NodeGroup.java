/*
 * A Node that can also hand back its child nodes as an array.
 */
package unnamed;

public interface NodeGroup extends Node {
    Node[] children();
}
