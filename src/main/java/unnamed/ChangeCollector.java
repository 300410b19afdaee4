/*
 * Applies each incoming Change to a CacheStore, with mode choosing which change kinds are handled.
 * Added changes are stored whole through add, while removed and replaced changes pass only their
 * item to remove. invoke returns Unit on every path and never suspends, so it completes in the
 * calling thread.
 */
package unnamed;

public final class ChangeCollector implements SuspendBlock {

    /**
     * 0 and 1 select the two sets that handle list and item changes; any other value selects entry
     * and node changes only.
     */
    public final byte mode;

    public final CacheStore store;

    public ChangeCollector(CacheStore cacheStore, byte mode) {
        this.mode = mode;
        this.store = cacheStore;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // The argument must be a Change; anything else fails this cast with ClassCastException.
        Change change = (Change) obj;
        switch (this.mode) {
            // Mode 0: ListHolder, ItemAdded and EntryAdded are added; ReadOnlyListHolder,
            // ItemRemoved, EntryRemoved and EntryReplaced remove their item; node changes and any
            // other kind are ignored.
            case 0:
                if (!(change instanceof ListHolder)) {
                    if (!(change instanceof ReadOnlyListHolder)) {
                        if (!(change instanceof ItemAdded)) {
                            if (!(change instanceof ItemRemoved)) {
                                if (!(change instanceof EntryAdded)) {
                                    // A replaced entry only removes its item, and nothing is added
                                    // for the new state.
                                    if (change instanceof EntryRemoved) {
                                        this.store.remove(((EntryRemoved) change).item);
                                    } else if (change instanceof EntryReplaced) {
                                        this.store.remove(((EntryReplaced) change).item);
                                    }
                                    return unit;
                                }
                                this.store.add(change);
                                return unit;
                            }
                            this.store.remove(((ItemRemoved) change).item);
                            return unit;
                        }
                        this.store.add(change);
                        return unit;
                    }
                    this.store.remove(((ReadOnlyListHolder) change).item);
                    return unit;
                }
                this.store.add(change);
                return unit;
            // Mode 1 handles every kind that mode 0 handles, plus NodeAdded (added) and
            // NodeRemoved and NodeReplaced (item removed); the tests run in order and the first
            // match wins.
            case 1:
                if (!(change instanceof ListHolder)) {
                    if (!(change instanceof ReadOnlyListHolder)) {
                        if (!(change instanceof ItemAdded)) {
                            if (!(change instanceof ItemRemoved)) {
                                if (!(change instanceof EntryAdded)) {
                                    if (!(change instanceof EntryRemoved)) {
                                        if (!(change instanceof EntryReplaced)) {
                                            if (!(change instanceof NodeAdded)) {
                                                if (change instanceof NodeRemoved) {
                                                    this.store.remove(((NodeRemoved) change).item);
                                                } else if (change instanceof NodeReplaced) {
                                                    this.store.remove(((NodeReplaced) change).item);
                                                }
                                                return unit;
                                            }
                                            this.store.add(change);
                                            return unit;
                                        }
                                        this.store.remove(((EntryReplaced) change).item);
                                        return unit;
                                    }
                                    this.store.remove(((EntryRemoved) change).item);
                                    return unit;
                                }
                                this.store.add(change);
                                return unit;
                            }
                            this.store.remove(((ItemRemoved) change).item);
                            return unit;
                        }
                        this.store.add(change);
                        return unit;
                    }
                    this.store.remove(((ReadOnlyListHolder) change).item);
                    return unit;
                }
                this.store.add(change);
                return unit;
            // Any other mode skips list and item kinds, so only entry and node changes reach the
            // store; for example, an ItemAdded with mode 2 returns Unit and leaves the store
            // untouched.
            default:
                if (!(change instanceof EntryAdded)) {
                    if (!(change instanceof EntryRemoved)) {
                        if (!(change instanceof EntryReplaced)) {
                            if (!(change instanceof NodeAdded)) {
                                if (change instanceof NodeRemoved) {
                                    this.store.remove(((NodeRemoved) change).item);
                                } else if (change instanceof NodeReplaced) {
                                    this.store.remove(((NodeReplaced) change).item);
                                }
                                return unit;
                            }
                            this.store.add(change);
                            return unit;
                        }
                        this.store.remove(((EntryReplaced) change).item);
                        return unit;
                    }
                    this.store.remove(((EntryRemoved) change).item);
                    return unit;
                }
                this.store.add(change);
                return unit;
        }
    }
}
