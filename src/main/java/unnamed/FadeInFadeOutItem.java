/*
 * Immutable pair of a key and a transition used as a value object: equality compares keys by
 * value, allowing null, and transitions by reference, and hashing follows the same fields.
 */
package unnamed;

public final class FadeInFadeOutItem {

    public final Object key;
    public final Shape2 transition;

    public FadeInFadeOutItem(Identity key, Shape2 transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof FadeInFadeOutItem) {
            FadeInFadeOutItem item = (FadeInFadeOutItem) other;
            // Transitions must be the same instance, so two distinct Shape2 objects with equal
            // contents make the items unequal.
            return Objects2.equal(this.key, item.key) && this.transition == item.transition;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // A null key contributes 0, so an item with a null key and transition t hashes to
        // t.hashCode().
        if (this.key != null) {
            result = this.key.hashCode();
        }
        return (31 * result) + this.transition.hashCode();
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
    }
}
