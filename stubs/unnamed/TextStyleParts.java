// Stand-in for Compose text styles (TextStyle, SpanStyle, ParagraphStyle, font and paragraph attributes, their defaults, OffsetMapping's interface): plain value holders that OffsetMapping.resolveDefaults fills in.
package unnamed;

import java.util.Locale;

interface OffsetMapper {
    int mapTransformedToOriginal(int transformedOffset);

    int mapOriginalToTransformed(int originalOffset);

    int mapOriginalToTransformedChecked(int originalOffset);

    int mapTransformedToOriginalChecked(int transformedOffset);

    /** The text offset at a packed position; the stand-in lays out no text, so it is offset 0. */
    default int toOffset(long position) {
        return 0;
    }

    /** Maps a packed text range through an input transformation's changes; the stand-in keeps it as it is. */
    static long mapRange(long range, Object changes, Object mode) {
        return range;
    }
}

/** OffsetMapping.DEFAULT: the identity mapping. */
final class DefaultSpec extends OffsetMapping {
    @Override
    public int originalToTransformedOffset(int originalOffset) {
        return originalOffset;
    }

    @Override
    public int transformedToOriginalOffset(int transformedOffset) {
        return transformedOffset;
    }
}

/** A text style: its span part, its paragraph part and the platform part. */
final class SpanStyleDefaults {
    static final Object Companion = new Object();
    final SpanStyleData spanStyle;
    final Container paragraphStyle;
    final PlatformTextStyle platformStyle;

    SpanStyleDefaults(SpanStyleData spanStyle, Container paragraphStyle, PlatformTextStyle platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }
}

/** A span style. Sizes and spacings are packed text units (unit type in bits 32 to 39), colours packed longs (16 = unspecified). */
final class SpanStyleData {
    final ForegroundStyle foreground;
    final long fontSize;
    final FontWeight fontWeight;
    final FontStyle fontStyle;
    final FontSynthesis fontSynthesis;
    final FontFamily fontFamily;
    final String fontFeatureSettings;
    final long letterSpacing;
    final BaselineShift baselineShift;
    final GeometricTransform geometricTransform;
    final LocaleList localeList;
    final long background;
    final TextDecoration decoration;
    final Shadow shadow;
    final PlatformSpanStyle platformStyle;
    final DrawStyle drawStyle;

    SpanStyleData(ForegroundStyle foreground, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
            FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift,
            GeometricTransform geometricTransform, LocaleList localeList, long background, TextDecoration decoration, Shadow shadow,
            PlatformSpanStyle platformStyle, DrawStyle drawStyle) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    // Each set bit of mask leaves the matching parameter at its default; only colour (bit 0) and background (bit 11) have non-zero defaults.
    SpanStyleData(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily,
            String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, GeometricTransform geometricTransform,
            LocaleList localeList, long background, TextDecoration decoration, Shadow shadow, int mask) {
        this((mask & 1) != 0 || color == Colors.unspecified ? UnspecifiedForeground.INSTANCE : new ForegroundStyle(color), fontSize, fontWeight, fontStyle,
                fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, localeList,
                (mask & 2048) != 0 ? Colors.unspecified : background, decoration, shadow, null, null);
    }
}

class ForegroundStyle {
    final long color;

    ForegroundStyle(long color) {
        this.color = color;
    }
}

final class UnspecifiedForeground {
    static final ForegroundStyle INSTANCE = new ForegroundStyle(Colors.unspecified);
}

enum TextUnitType {
    Unspecified, Sp, Em
}

final class TextUnits {
    static final TextUnitType[] TYPES = TextUnitType.values();

    /** Packs a size in sp: unit type 1 in the upper half, the float's bits in the lower. */
    static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}

final class TextDefaults {
    static final ForegroundStyle DEFAULT_FOREGROUND = new ForegroundStyle(0xff000000L << 32);
    static final long DEFAULT_FONT_SIZE = TextUnits.sp(14f);
    static final long DEFAULT_LETTER_SPACING = TextUnits.sp(0f);
    static final long DEFAULT_BACKGROUND = 0L;
}

final class FontWeight {
    static final FontWeight DEFAULT = new FontWeight(400);
    final int weight;

    FontWeight(int weight) {
        this.weight = weight;
    }
}

final class FontStyle {
    final int value;

    FontStyle(int value) {
        this.value = value;
    }
}

final class FontSynthesis {
    final int value;

    FontSynthesis(int value) {
        this.value = value;
    }
}

final class FontFamily {
    static final FontFamily DEFAULT = new FontFamily();
}

final class BaselineShift {
    final float value;

    BaselineShift(float value) {
        this.value = value;
    }
}

final class GeometricTransform {
    static final GeometricTransform DEFAULT = new GeometricTransform();
}

final class LocaleList {
    static final LocaleList Companion = new LocaleList();
    final Locale[] locales;

    LocaleList(Locale... locales) {
        this.locales = locales;
    }
}

final class LocaleProvider {
    static final LocaleProvider INSTANCE = new LocaleProvider();

    LocaleList current() {
        return new LocaleList(Locale.getDefault());
    }
}

final class TextDecoration {
    static final TextDecoration DEFAULT = new TextDecoration(0);
    final int mask;

    TextDecoration(int mask) {
        this.mask = mask;
    }
}

final class Shadow {
    static final Shadow DEFAULT = new Shadow();
}

final class PlatformSpanStyle {
}

class DrawStyle {
}

final class FillStyle extends DrawStyle {
    static final FillStyle INSTANCE = new FillStyle();
}

/** A paragraph style; text align and direction 0 are unspecified. */
class Container {
    final int textAlign;
    final int textDirection;
    final long lineHeight;
    final TextIndent textIndent;
    final PlatformParagraphStyle platformStyle;
    final LineHeightStyle lineHeightStyle;
    final int lineBreak;
    final int hyphens;
    final TextMotion textMotion;

    Container(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle,
            LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}

final class ParagraphDefaults {
    static final int UNSPECIFIED = 0;
    static final long DEFAULT_LINE_HEIGHT = 0L;
}

final class TextIndent {
    static final TextIndent DEFAULT = new TextIndent();
}

final class PlatformParagraphStyle {
}

final class LineHeightStyle {
}

final class LineBreaks {
    /** Simple strategy, normal strictness, default word break: 1 in each of the low three bytes. */
    static final int DEFAULT = 0x010101;
}

final class TextMotion {
    static final TextMotion DEFAULT = new TextMotion();
}

final class PlatformTextStyle {
}
