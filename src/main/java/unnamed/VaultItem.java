package unnamed;

/**
 * A passkey found in the vault: its entry (first), its field (second) and the parsed credential
 * (third).
 */
public class VaultItem {
    public final Object first;
    public final Object second;
    public final Object third;

    public VaultItem(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
