// Stand-in for Compose's MutableState under another renamed name: the state a screen's fields hold (StateBox is one).
package unnamed;

public interface Pair3 extends MutableStateHolder {
}
