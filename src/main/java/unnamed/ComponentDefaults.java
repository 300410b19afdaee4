package unnamed;

public abstract class ComponentDefaults {
    public static final float DEFAULT_SIZE;

    public static PixelSizeHolder remember(UiHost input) {
        StretchConfig config = StretchDefaults.config;
        float f = 4.0f;

        int sizePx = ((RowSource) input.read(Local.rowSource)).toPixels(f);
        boolean changed = input.changed(sizePx);
        Object remembered = input.remembered();
        if (changed || remembered == Slots.EMPTY) {
            remembered = new PixelSizeHolder(sizePx);
            input.storeRemembered(remembered);
        }

        return (PixelSizeHolder) remembered;
    }

    static {
        DpUtils.size(16.0f, 8.0f);
        DEFAULT_SIZE = 200.0f;
    }

}
