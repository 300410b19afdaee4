/*
 * Pairs a key and a text with a showing flag and an optional layout cache, and compares by value
 * over all four fields.
 */
package unnamed;

public final class TextSubstitution {
    public boolean showing;
    public LayoutCache layoutCache;
    public final String key;
    /**
     * text, showing and layoutCache are mutable and take part in equals and hashCode, so changing
     * them alters the hash of an instance already held in a hashed collection.
     */
    public String text;

    public TextSubstitution(String str, String str2) {
        this.key = str;
        this.text = str2;
        this.showing = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) obj;
        if (!Checks.areEqual(this.key, textSubstitution.key)) {
            return false;
        }
        if (!Checks.areEqual(this.text, textSubstitution.text)) {
            return false;
        }
        if (this.showing != textSubstitution.showing) {
            return false;
        }
        if (!Checks.areEqual(this.layoutCache, textSubstitution.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key and text are hashed directly and must be non-null here; a null layoutCache adds 0.
        int keyHash = this.key.hashCode() * 31;
        int combined = PathNodeFactory.combine((this.text.hashCode() + keyHash) * 31, 31, this.showing);
        LayoutCache layoutCache = this.layoutCache;
        return combined + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        LayoutCache layoutCache = this.layoutCache;
        boolean showing = this.showing;
        // Prints only layoutCache and the showing flag, not key or text.
        return "TextSubstitution(layoutCache=" + layoutCache + ", isShowingSubstitution=" + showing + ")";
    }
}
