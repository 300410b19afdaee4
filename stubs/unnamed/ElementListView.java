// Stand-in for androidx.collection's ObjectList.asList view (renamed): a read-only List over an ObjectArrayList's live elements.
package unnamed;

import java.util.AbstractList;

final class ElementListView extends AbstractList {
    final ObjectArrayList list;

    ElementListView(ObjectArrayList list, byte kind) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= list.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + list.size);
        }
        return list.elements[index];
    }

    @Override
    public int size() {
        return list.size;
    }
}
