/*
 * Wraps an int slant style, with equality and hashing based on that int; toString gives Normal for
 * 0, Italic for 1 and Invalid for any other value.
 */
package unnamed;

public final class FontSlant {
    public final int style;

    public FontSlant(int style) {
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FontSlant) && this.style == ((FontSlant) obj).style;
    }

    @Override
    public final int hashCode() {
        int value = this.style;
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        int value = this.style;
        return value == 0 ? "Normal" : value == 1 ? "Italic" : "Invalid";
    }
}
