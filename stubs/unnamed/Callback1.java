// Stand-in for kotlin.jvm.functions.Function1 under another renamed name, called as call(value).
package unnamed;

public interface Callback1 extends Action2 {
    default Object call(Object value) {
        return invoke(value);
    }
}
