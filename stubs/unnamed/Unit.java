// Stand-in for kotlin.Unit (renamed): the single no-value result.
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;
    public static final Unit instance = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
