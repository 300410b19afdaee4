// Stand-in for kotlin.jvm.functions.Function1 under another renamed name: a one-argument function (Action2 does the work).
package unnamed;

public interface Action extends Action2 {
}
