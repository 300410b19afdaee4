// Stand-in for kotlinx.coroutines.CoroutineStart under another renamed name.
package unnamed;

public enum LaunchMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
