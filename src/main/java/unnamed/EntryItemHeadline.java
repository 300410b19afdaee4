package unnamed;

/**
 * Kind 6: a list row's headline: the title, the first non-empty detail, the modified time and the
 * trailing content (the expiry badge) when there is one.
 */
public final class EntryItemHeadline implements BiCallback {
    public final BiCallback trailing;
    public final String modified;
    public final SecureRecord entry;
    public final String subtitle;
    public final byte kind;

    public EntryItemHeadline(BiCallback trailing, String modified, SecureRecord entry, String subtitle, byte kind) {
        this.trailing = trailing;
        this.modified = modified;
        this.entry = entry;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiHost host = (UiHost) composer;
        PlainWidgets.text(host, CacheRepository.title(entry));
        if (!subtitle.isEmpty()) {
            PlainWidgets.text(host, subtitle);
        }
        PlainWidgets.text(host, modified);
        if (trailing != null) {
            trailing.invoke(host, 0);
        }
        return UnitValue.INSTANCE;
    }
}
