package unnamed;

/** One shown field of an entry, selected to open its detail sheet. */
public final class ItemState {
    public final String label;
    public final String value;

    public ItemState(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
