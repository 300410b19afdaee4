// Stand-in for Compose's State (renamed) as the list actions read it: the current value.
package unnamed;

public interface ItemLiveData {
    Object getValue();
}
