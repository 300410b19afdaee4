/*
 * Holds the arguments for one ActionRow.render call and replays them when invoked with a UiHost as
 * the first argument, ignoring the second. The constructor narrows both ints to bytes, keeping
 * only their low 8 bits. colorIndex, with its low bit forced on, goes through ChangedFlags.update
 * to become the flags argument.
 */
package unnamed;

public final class ActionRowContent implements Function2 {
    public final Modifier modifier;
    public final float strength;
    public final long durationMillis;
    public final byte colorIndex;
    public final byte styleIndex;

    public ActionRowContent(Modifier modifier2, float f, long j, int i, int i2) {
        this.modifier = modifier2;
        this.strength = f;
        this.durationMillis = j;
        this.colorIndex = (byte) i;
        this.styleIndex = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost composer = (UiHost) obj;
        int intValue = ChangedFlags.update(this.colorIndex | 1);
        ActionRow.render(this.modifier, this.strength, this.durationMillis, composer, intValue, this.styleIndex);
        return Unit.INSTANCE;
    }
}
