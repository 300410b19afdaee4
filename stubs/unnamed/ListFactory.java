// Stand-in for kotlin.collections' list builder (createListBuilder and build, renamed).
package unnamed;

public class ListFactory {
    protected ListFactory() {
    }

    public static BuildableList newList() {
        return new BuildableList();
    }

    public static BuildableList build(BuildableList list) {
        return list;
    }
}
