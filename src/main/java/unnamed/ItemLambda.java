package unnamed;

/**
 * The label of a label's drawer row (kind 0, the only kind created): the label's name.
 */
public final class ItemLambda implements Function2 {
    public final CustomField item;
    public final byte kind;

    public ItemLambda(CustomField item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PlainWidgets.text((UiHost) composer, item.name);
        return UnitValue.INSTANCE;
    }
}
