// Stand-in for kotlin.Unit (R8 name): the single no-value result.
package unnamed;

public final class nf4 {
    public static final nf4 a = new nf4();

    private nf4() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
