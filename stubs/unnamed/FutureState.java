// Stand-in for the state of a listenable future (Guava AbstractFuture, renamed): the value, listener and waiter lists that LockIcons' compare-and-set helper swaps under a lock.
package unnamed;

class FutureState {
    volatile Object value;
    volatile ListenerNode listeners;
    volatile WaiterNode waiters;
}

final class ListenerNode {
}

final class WaiterNode {
    volatile Thread thread;
    volatile WaiterNode next;
}
