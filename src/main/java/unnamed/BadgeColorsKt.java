/*
 * Fixed pairs of badge colours, built once through Colors.color.
 */
package unnamed;

/** Expiry badge colours for the light and dark themes; TODAY and SOON share the soon colours. */
public final class BadgeColorsKt {
    public static final BadgeColors expiredLight = new BadgeColors(Colors.color(0xfff9dedcL), Colors.color(0xff410e0bL));
    public static final BadgeColors expiredDark = new BadgeColors(Colors.color(0xff8c1d18L), Colors.color(0xfff9dedcL));
    public static final BadgeColors soonLight = new BadgeColors(Colors.color(0xffffe08aL), Colors.color(0xff3e2e00L));
    public static final BadgeColors soonDark = new BadgeColors(Colors.color(0xff5b4300L), Colors.color(0xffffe08aL));
    public static final BadgeColors laterLight = new BadgeColors(Colors.color(0xffc8e6c9L), Colors.color(0xff1b5e20L));
    /**
     * The later pair for dark is the light pair with its container and content swapped. The dark
     * expired and soon pairs reuse their light container colour as content.
     */
    public static final BadgeColors laterDark = new BadgeColors(Colors.color(0xff1b5e20L), Colors.color(0xffc8e6c9L));

    private BadgeColorsKt() {
    }
}
