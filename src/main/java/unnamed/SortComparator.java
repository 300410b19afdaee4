package unnamed;

import java.util.Comparator;

/**
 * Comparators chosen by kind. 8 orders (entry, score) pairs by score, highest first; 14 orders
 * schema steps by version, lowest first.
 */
public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 8:
                return Integer.compare((Integer) ((KeyValuePair) b).second, (Integer) ((KeyValuePair) a).second);
            case 14:
                return Long.compare(((MigrationStep) a).version, ((MigrationStep) b).version);
            default:
                throw new IllegalStateException("no comparator of kind " + kind);
        }
    }
}
