/*
 * Value wrapper around one typeface holder; equality uses the identity of that holder.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamilyBase {

    public final TypedHolder typeface;

    public LoadedFontFamily(TypedHolder typeface) {
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadedFontFamily)) return false;
        // Compares by reference, so two families that wrap distinct but equal holders are not
        // equal.
        return this.typeface == ((LoadedFontFamily) other).typeface;
    }

    @Override
    public final int hashCode() {
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ")";
    }
}
