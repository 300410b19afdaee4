package unnamed;

/**
 * A strength band as shown: its label, background and content brushes.
 */
public final class StrengthLevel {
    public final Object name;
    public final Object error;
    public final Object containerColor;

    public StrengthLevel(Object name, Object error, Object containerColor) {
        this.name = name;
        this.error = error;
        this.containerColor = containerColor;
    }
}
