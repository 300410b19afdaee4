// Stand-in for Guava's Futures.transform function adapter (renamed): kind 0 turns a plain function into a step that returns a completed future.
package unnamed;

public final class ScanMode implements Action2 {
    public final Action2 function;
    public final byte kind;

    public ScanMode(Action2 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ScanFlow.completed(function.invoke(value));
    }
}
