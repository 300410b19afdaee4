package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Password history list: kind 1 fills the list scope with one item per entry, kind 2 draws one
 * entry (the old password and when it was replaced).
 */
public final class ItemListAction implements Action2, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final byte kind;

    public ItemListAction(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((ListScope) scope).items(this.items.size(), null, null, new ItemSource(-1411734021, true, new ItemListAction(this.items, (byte) 2)));
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        AttachmentEntry entry = (AttachmentEntry) this.items.get((Integer) index);
        Context context = (Context) host.consume(Keys.context);
        ComposablesKt.SecondaryInfoItem(entry.text, ClientUtils.formatDateTime(context, entry.time), () -> {
            ClientUtils.copyToClipboard(context, entry.text);
            return UnitValue.INSTANCE;
        }, host, 0);
        return UnitValue.INSTANCE;
    }
}
