// Stand-in for Compose's CompositionLocals, Material colour scheme and typography (renamed): keys whose reads give the activity, a default scheme and default styles.
package unnamed;

/** A CompositionLocal key: the context key reads the current activity, the others their default value. */
final class Tag2 implements CompositionKey {
    final boolean context;
    final Object value;

    Tag2(boolean context, Object value) {
        this.context = context;
        this.value = value;
    }

    Tag2(Callback defaultFactory, byte kind) {
        this(false, defaultFactory.invoke());
    }

    Object read(UiHost host) {
        return !context ? value : value == null ? host.host.activity : host.host.activity.getResources().getConfiguration();
    }
}

/** The colour scheme (all colours as packed longs); ThemeColors is the same object under its other name. */
class ViewHolderState {
    public long accent = 0xff6750a4L << 32;
    public long barColor = 0xfff3edf7L << 32;
    public long containerColor = 0xfffef7ffL << 32;
    public long contentColor = 0xff1d1b20L << 32;
    public long outlineColor = 0xff79747eL << 32;
    public long primaryColor = 0xff6750a4L << 32;
    public long selectedColor = 0xffe8def8L << 32;
    public long surfaceColor = 0xfffef7ffL << 32;
    public long warning = 0xffb3261eL << 32;
    public long background = 0xfffef7ffL << 32;
    public long borderColor = 0xff79747eL << 32;
    public long value;
    public CachedSpec cachedSpec;
    public ItemColors itemColorsCache;
}

class ThemeColors extends ViewHolderState {
    static final ThemeColors DEFAULT = new ThemeColors();

    public static int resolveColor(android.content.Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }

    public static long contentColor(UiHost host) {
        return ((ViewHolderState) host.consume(Themes.key)).contentColor;
    }

    public static long containerColor(UiHost host) {
        return ((ViewHolderState) host.consume(Themes.key)).containerColor;
    }

    public static StyledText styled(String text, long color, long background) {
        return new StyledText(text);
    }
}

class Themes {
    public static final Tag2 key = new Tag2(false, ThemeColors.DEFAULT);
}

class ThemeLocals {
    public static final Tag2 colors = Themes.key;
    public static final Tag2 typography = TextStyles.TEXT_KEY;
    public static final Tag2 TYPOGRAPHY = new Tag2(false, new TypographySet());
}

/** Material typography under another renamed name: the styles the screens read (accepted and ignored). */
class TypographySet {
    public TextStyleSpec smallStyle;
}

class Keys {
    static final Object PROVIDER_KEY = new Object();
    public static final Tag2 context = new Tag2(true, null);
    public static final Tag2 configuration = new Tag2(true, Keys.class);
}

class LocalContext {
    public static final Tag2 key = Keys.context;
}

class Local {
    public static final Tag2 LAYOUT_DIRECTION = new Tag2(false, null);
    public static final Tag2 layoutDirection = LAYOUT_DIRECTION;
    public static final Tag2 focus = new Tag2(false, null);
    public static final Tag2 keyboard = new Tag2(false, new KeyboardHandle());
    public static final Tag2 density = new Tag2(false, new ScreenDensity());
    public static final Tag2 rowSource = density;
}

/** Text styles are accepted and ignored: one shared value. */
class TextStyleBundle {
    static final TextStyleBundle DEFAULT = new TextStyleBundle(0L, 0L, null, 0L, 0, 0, 0L, 0);

    public TextStyleBundle(long color, long fontSize, Object fontWeight, long letterSpacing, int textDirection, int textAlign, long lineHeight, int mask) {
    }

    public TextStyleBundle merge(TextStyleBundle other) {
        return this;
    }
}

class TextStyleProvider {
    public TextStyleBundle textStyle = TextStyleBundle.DEFAULT;
    public TextStyleBundle valueStyle = TextStyleBundle.DEFAULT;
}

class TextStyles {
    public static final Tag2 TEXT_KEY = new Tag2(false, new TextStyleProvider());
    public static final Tag2 LOCAL = new Tag2(false, new TextStyleSet());
    public TextStyleBundle bodyMedium = TextStyleBundle.DEFAULT;
    public TextStyleBundle bodyLarge = TextStyleBundle.DEFAULT;
}

class Typography {
    public static final TextStyleBundle titleText = TextStyleBundle.DEFAULT;
}

/** Text with a style; shown as its plain text. */
class StyledText {
    public final String text;

    StyledText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}

/** The empty-slot marker under all its names: one object, compared with ==. */
final class EmptySlot extends EmptyValue implements EmptyMarker, Sentinel, MarkerObject, SlotMarker, RememberMarker {
    static final EmptySlot EMPTY = new EmptySlot();

    private EmptySlot() {
    }
}

interface EmptyMarker {
    EmptySlot EMPTY = EmptySlot.EMPTY;
    EmptySlot empty = EmptySlot.EMPTY;
}

interface MarkerObject {
}

interface Sentinel {
    /** Text field colours: accepted and ignored. */
    static TextParams textParams(long focused, long unfocused, long text, long cursor, UiHost host) {
        return TextParams.DEFAULT;
    }
}

final class TextParams {
    static final TextParams DEFAULT = new TextParams();
}

class UiHostCompanion {
    public static final EmptySlot EMPTY = EmptySlot.EMPTY;
}

class ComposerDefaults {
    public static final EmptySlot EMPTY = EmptySlot.EMPTY;
}
