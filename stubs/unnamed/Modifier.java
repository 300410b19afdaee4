// Stand-in for Compose's Modifier (renamed): an element chain of which only a click handler is kept.
package unnamed;

public interface Modifier {
    default Modifier then(Modifier other) {
        Object click = other instanceof ModifierChain ? ((ModifierChain) other).onClick : null;
        return click != null ? other : this;
    }

    default boolean any(Object predicate) {
        return true;
    }

    default Object foldIn(Object initial, Object operation) {
        return this;
    }
}
