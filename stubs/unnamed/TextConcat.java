// Stand-in for Kotlin's inlined string templates (renamed): concatenates the parts. StringConcat is its other name.
package unnamed;

public class TextConcat {
    protected TextConcat() {
    }

    public static String of(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String around(String first, String last, int value) {
        return first + value + last;
    }
}
