/*
 * Defines a fixed default size of 200 and a helper that converts 4 units to pixels through the
 * host's row source, keeping one PixelSizeHolder for that pixel value in the host's remembered
 * slot.
 */
package unnamed;

public abstract class ComponentDefaults {
    public static final float DEFAULT_SIZE;

    public static PixelSizeHolder remember(UiHost input) {
        StretchConfig config = StretchDefaults.config;
        float f = 4.0f;

        int sizePx = ((RowSource) input.consume(Local.rowSource)).toPixels(f);
        boolean changed = input.changed(sizePx);
        Object remembered = input.rememberedValue();
        // A new holder is built when input.changed reports a new sizePx or the slot is still
        // empty; otherwise the stored holder is reused.
        if (changed || remembered == EmptySlot.EMPTY) {
            remembered = new PixelSizeHolder(sizePx);
            input.updateRememberedValue(remembered);
        }

        return (PixelSizeHolder) remembered;
    }

    static {
        PackedSize.create(16.0f, 8.0f);
        DEFAULT_SIZE = 200.0f;
    }

}
