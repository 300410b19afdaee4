// Stand-in for kotlinx.coroutines.CoroutineStart (renamed); the launcher starts every block as DEFAULT (see CoroutineLauncher).
package unnamed;

public enum StartMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
