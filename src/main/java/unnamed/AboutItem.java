package unnamed;

/** One row of the about screen: its title, an optional summary and what a click does. */
public final class AboutItem {
    public final int title;
    public final String summary;
    public final ItemAction action;

    public AboutItem(int title, String summary, ItemAction action) {
        this.title = title;
        this.summary = summary;
        this.action = action;
    }
}
