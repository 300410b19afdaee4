package unnamed;

/**
 * Kind 25: a list row's leading icon: the entry's chosen icon and colour, or its first letter.
 */
public final class EntryItemLeading implements BiCallback {
    public final SecureRecord entry;
    public final byte kind;

    public EntryItemLeading(SecureRecord entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TextKt2.entryIcon(CacheRepository.title(entry), (int) entry.position, entry.color,
                Modifiers.size(EmptyModifier.INSTANCE, 40.0F), (UiHost) composer, 0);
        return UnitValue.INSTANCE;
    }
}
