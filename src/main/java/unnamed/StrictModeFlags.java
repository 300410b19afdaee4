/*
 * Having no fields, all instances are interchangeable: same text, same hash, and equal to each
 * other.
 */
package unnamed;

/**
 * Flags value without state; strictModeEnabled is always false.
 */
public final class StrictModeFlags {

    @Override
    public final String toString() {
        return "Flags(strictModeEnabled=false)";
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first; null fails the instanceof test and is unequal.
        if (this != obj) {
            if (obj instanceof StrictModeFlags) {
                return true;
            }
            return false;
        }
        return true;
    }
}
