// Stand-in for CameraX's Kotlin-to-Guava function adapter (renamed): calls the wrapped function.
package unnamed;

public final class FunctionAdapter implements Action2 {
    public final Action2 function;

    public FunctionAdapter(Action2 function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object value) {
        return function.invoke(value);
    }
}
