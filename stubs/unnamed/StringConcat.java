// Stand-in for Kotlin's inlined string templates under their other renamed name: see TextConcat.
package unnamed;

public final class StringConcat extends TextConcat {
    private StringConcat() {
    }
}
