package unnamed;

/**
 * A composable singleton that nothing in the program shows; kind 0 emits nothing.
 */
public final class HashFunctionB implements TwoArgFunction {
    public final byte kind;

    public HashFunctionB(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return UnitValue.INSTANCE;
    }
}
