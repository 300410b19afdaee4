package unnamed;

/**
 * The title and optional second line of an autofill suggestion.
 */
public final class EntryLabel {
    public final String title;
    public final String subtitle;

    public EntryLabel(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
