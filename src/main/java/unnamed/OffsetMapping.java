/*
 * Maps text offsets between an original and a transformed string: subclasses supply the two
 * directions, the OffsetMapper methods forward to them, and the checked variants reject any result
 * that maps back to -1. The static resolveDefaults is separate from the mapping. It builds a fully
 * specified copy of a SpanStyleDefaults by replacing unset span and paragraph attributes with
 * defaults and turning layout-dependent direction codes into fixed ones.
 */
package unnamed;

public abstract class OffsetMapping implements OffsetMapper {
	public static final DefaultSpec DEFAULT = new DefaultSpec();

	/**
	 * The checked methods treat a result of -1 from either abstract method as an offset with no
	 * counterpart.
	 */
	public abstract int originalToTransformedOffset(int originalOffset);

	public abstract int transformedToOriginalOffset(int transformedOffset);

	@Override
	public int mapTransformedToOriginal(int transformedOffset) {
		return transformedToOriginalOffset(transformedOffset);
	}

	@Override
	public int mapOriginalToTransformed(int originalOffset) {
		return originalToTransformedOffset(originalOffset);
	}

	// Returns the mapped offset only if it can be mapped back.
	@Override
	public int mapOriginalToTransformedChecked(int originalOffset) {
		// The round trip only has to avoid -1, not land back on the input: if 7 maps to 3 and 3
		// maps back to 6, the result is still 3.
		int transformed = originalToTransformedOffset(originalOffset);
		// The second call maps the result back in the inverse direction; both steps must
		// give something other than -1.
		if (transformed == -1 || transformedToOriginalOffset(transformed) == -1) {
			return -1;
		}
		return transformed;
	}

	// Returns the mapped offset only if it can be mapped back.
	@Override
	public int mapTransformedToOriginalChecked(int transformedOffset) {
		int original = transformedToOriginalOffset(transformedOffset);
		// As above, the result is mapped back in the inverse direction, and -1 from either step
		// rejects it.
		if (original == -1 || originalToTransformedOffset(original) == -1) {
			return -1;
		}
		return original;
	}

	// Replaces every unset attribute with its default and resolves the text direction from the layout direction.
	public static final SpanStyleDefaults resolveDefaults(SpanStyleDefaults spanStyleDefaults, LayoutDirection layoutDirection) {
		Object companion = SpanStyleDefaults.Companion;
		SpanStyleData spanStyleData = spanStyleDefaults.spanStyle;
		ForegroundStyle defaultForeground = TextDefaults.DEFAULT_FOREGROUND;
		ForegroundStyle foreground = spanStyleData.foreground;
		// Each attribute below follows one pattern: an unset marker (UnspecifiedForeground, null,
		// zero bits or a sentinel) is swapped for a default, and any set value passes through
		// unchanged.
		ForegroundStyle resolvedForeground = foreground.equals(UnspecifiedForeground.INSTANCE) ? TextDefaults.DEFAULT_FOREGROUND : foreground;
		long fontSize = spanStyleData.fontSize;
		TextUnitType[] unitTypes = TextUnits.TYPES;
		// Font size counts as unset when all bits under the mask are zero; letter spacing and line
		// height use the same test.
		long resolvedFontSize = (fontSize & 1095216660480L) == 0L ? TextDefaults.DEFAULT_FONT_SIZE : fontSize;
		FontWeight fontWeight = spanStyleData.fontWeight;
		FontWeight resolvedFontWeight = fontWeight == null ? FontWeight.DEFAULT : fontWeight;
		FontStyle fontStyle = spanStyleData.fontStyle;
		// A missing font style becomes value 0 and a missing font synthesis 65535, and each is
		// wrapped in a new object even when a value was present.
		int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
		FontStyle resolvedFontStyle = new FontStyle(fontStyleValue);
		FontSynthesis fontSynthesis = spanStyleData.fontSynthesis;
		int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
		FontSynthesis resolvedFontSynthesis = new FontSynthesis(fontSynthesisValue);
		FontFamily fontFamily = spanStyleData.fontFamily;
		FontFamily resolvedFontFamily = fontFamily == null ? FontFamily.DEFAULT : fontFamily;
		String featureSettings = spanStyleData.fontFeatureSettings;
		String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
		long letterSpacing = spanStyleData.letterSpacing;
		long resolvedLetterSpacing = (letterSpacing & 1095216660480L) == 0L ? TextDefaults.DEFAULT_LETTER_SPACING : letterSpacing;
		BaselineShift labelEntry = spanStyleData.baselineShift;
		float f = 0.0f;
		float f2;
		if (labelEntry != null) {
			f2 = labelEntry.value;
		} else {
			f2 = 0.0f;
		}
		// A null shift and a NaN shift both end up as 0.0f.
		float resolvedShift = !Float.isNaN(f2) ? f2 : f;
		BaselineShift resolvedLabelEntry = new BaselineShift(resolvedShift);
		GeometricTransform transform = spanStyleData.geometricTransform;
		GeometricTransform resolvedTransform = transform == null ? GeometricTransform.DEFAULT : transform;
		LocaleList localeList = spanStyleData.localeList;
		if (localeList == null) {
			LocaleList localeCompanion = LocaleList.Companion;
			// Only a missing locale list is filled, from the current locale provider at call time,
			// so results can differ between calls.
			localeList = LocaleProvider.INSTANCE.current();
		}
		long background = spanStyleData.background;
		long resolvedBackground = background == Colors.unspecified ? TextDefaults.DEFAULT_BACKGROUND : background;
		TextDecoration decoration = spanStyleData.decoration;
		TextDecoration resolvedDecoration = decoration == null ? TextDecoration.DEFAULT : decoration;
		Shadow shadow = spanStyleData.shadow;
		Shadow resolvedShadow = shadow == null ? Shadow.DEFAULT : shadow;
		// The platform span style is copied as it is, null included, and so are the line height
		// style and the platform text style below.
		PlatformSpanStyle platformSpanStyle = spanStyleData.platformStyle;
		DrawStyle drawStyle = spanStyleData.drawStyle;
		DrawStyle resolvedDrawStyle = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
		SpanStyleData resolvedSpanStyle = new SpanStyleData(resolvedForeground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle, resolvedFontSynthesis, resolvedFontFamily, resolvedFeatureSettings, resolvedLetterSpacing, resolvedLabelEntry, resolvedTransform, localeList, resolvedBackground, resolvedDecoration, resolvedShadow, platformSpanStyle, resolvedDrawStyle);
		Container container = spanStyleDefaults.paragraphStyle;
		int unspecified = ParagraphDefaults.UNSPECIFIED;
		int textAlign = container.textAlign;
		// 5 serves both as the default alignment and as the direction chosen for layout ordinal 1.
		int resolvedDirection = 5;
		if (textAlign == 0) {
			textAlign = 5;
		}
		int textDirection = container.textDirection;
		// Traced: direction 3 becomes 4 for layout ordinal 0 and 5 for ordinal 1. Direction 0
		// becomes 1 and 2 respectively, and any other direction is kept.
		if (textDirection == 3) {
			int ordinal = layoutDirection.ordinal();
			if (ordinal != 0) {
				if (ordinal != 1) {
					// A layout direction with any other ordinal reaches Errors.unreachable, and
					// the method returns null.
					Errors.unreachable();
					return null;
				}
			} else {
				resolvedDirection = 4;
			}
			textDirection = resolvedDirection;
		} else if (textDirection == 0) {
			int ordinal = layoutDirection.ordinal();
			if (ordinal == 0) {
				textDirection = 1;
			} else {
				if (ordinal != 1) {
					Errors.unreachable();
					return null;
				}
				resolvedDirection = 2;
				textDirection = resolvedDirection;
			}
		}
		long lineHeight = container.lineHeight;
		long resolvedLineHeight = (lineHeight & 1095216660480L) == 0L ? ParagraphDefaults.DEFAULT_LINE_HEIGHT : lineHeight;
		TextIndent textIndent = container.textIndent;
		TextIndent resolvedIndent = textIndent == null ? TextIndent.DEFAULT : textIndent;
		PlatformParagraphStyle platformParagraphStyle = container.platformStyle;
		LineHeightStyle lineHeightStyle = container.lineHeightStyle;
		int lineBreak = container.lineBreak;
		int resolvedLineBreak = lineBreak == 0 ? LineBreaks.DEFAULT : lineBreak;
		int hyphens = container.hyphens;
		// Unset line break and hyphens are both 0; hyphens become 1, and line break takes
		// LineBreaks.DEFAULT.
		int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
		TextMotion textMotion = container.textMotion;
		TextMotion resolvedMotion = textMotion == null ? TextMotion.DEFAULT : textMotion;
		Container resolvedContainer = new Container(textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformParagraphStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
		PlatformTextStyle platformTextStyle = spanStyleDefaults.platformStyle;
		return new SpanStyleDefaults(resolvedSpanStyle, resolvedContainer, platformTextStyle);
	}
}
