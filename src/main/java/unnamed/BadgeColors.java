package unnamed;

/** The container and content colours of an expiry badge. */
public final class BadgeColors {
    public final long container;
    public final long content;

    public BadgeColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
