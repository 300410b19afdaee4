// Stand-in for kotlin.Pair (R8 name): two values U and V.
package unnamed;

public final class gy2 {
    public final Object U;
    public final Object V;

    public gy2(Object first, Object second) {
        this.U = first;
        this.V = second;
    }
}
