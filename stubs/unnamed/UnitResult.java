// Stand-in for kotlin.Unit under another renamed name.
package unnamed;

public final class UnitResult {
    public static final UnitResult VALUE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
