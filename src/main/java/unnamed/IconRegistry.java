/*
 * Builds a map from Long keys to vector icons and serves it through getIcon. The static block
 * makes 100 key/icon pairs. Eleven icons are drawn inline from path commands: each holder-class
 * static field is checked first, and the field is filled after a build so an instance already
 * there is reused. The other icons come from factory methods on other classes. The pairs fill a
 * 100-slot array in ascending key order, and PairMaps.mapOf turns it into iconsById. getIcon reads
 * that map and, on a null lookup, returns a NotInterested icon built on first need and cached the
 * same way.
 */
package unnamed;

import java.util.Map;

/**
 * Every shown member is static, so callers use IconRegistry.iconsById and IconRegistry.getIcon
 * directly and need no instance of this abstract class.
 */
public abstract class IconRegistry {

    // Icon keys mapped to their outlined vector icons; inline-built icons are cached in their holder classes.
    public static final Map iconsById;

    static {
        // Keys are boxed Long values. getIcon's long parameter also boxes to Long, and Long.equals
        // matches only another Long, so a key added here as an Integer would never be found by
        // getIcon.
        Long id = 1L;
        // A non-null holder field skips the whole drawing block below and its instance goes into
        // the map as is; the same read-build-store shape repeats for each inline icon.
        ImageVector icon = FacebookIconCache.facebook;
        if (icon == null) {
            // The inline builds repeat this argument list word for word. Only the name changes,
            // and for Chat the boolean. All path points below lie between 0 and 24, the range of
            // the four 24.0f values.
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Facebook", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = FillTypes.defaultFillType;
            // A fresh SolidColor around the shared ColorValues.iconFill value is made per build,
            // and each inline icon paints its one path with it.
            SolidColor fill = new SolidColor(ColorValues.iconFill);
            // Traced point by point, the outline returns to its start. It curves to (12, 2), then
            // (2, 12), then (10, 21.8). Lines visit (10, 15), (8, 15), (8, 12), (10, 12), (10,
            // 9.5), then it curves to (13.5, 6). Lines then reach (16, 6), (16, 9), (14, 9), curve
            // to (13, 10), then go to (13, 12), (16, 12), (16, 15), (13, 15), (13, 21.95). The
            // last curve ends at (22, 12).
            PathBuilder path = PathSteps.startAt(22.0f, 12.0f);
            // Relative commands add to the current point, so every later point depends on each
            // earlier step: (22, 12) plus (-10, -10) gives (12, 2). Reordering or dropping one
            // step shifts all that follow.
            path.curveToRelative(0.0f, -5.52f, -4.48f, -10.0f, -10.0f, -10.0f);
            path.reflectiveCurveTo(2.0f, 6.48f, 2.0f, 12.0f);
            path.curveToRelative(0.0f, 4.84f, 3.44f, 8.87f, 8.0f, 9.8f);
            path.verticalLineTo(15.0f);
            path.horizontalLineTo(8.0f);
            path.verticalLineToRelative(-3.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineTo(9.5f);
            path.curveTo(10.0f, 7.57f, 11.57f, 6.0f, 13.5f, 6.0f);
            path.horizontalLineTo(16.0f);
            path.verticalLineToRelative(3.0f);
            path.horizontalLineToRelative(-2.0f);
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(3.0f);
            path.verticalLineToRelative(3.0f);
            path.horizontalLineToRelative(-3.0f);
            path.verticalLineToRelative(6.95f);
            path.curveTo(18.05f, 21.45f, 22.0f, 17.19f, 22.0f, 12.0f);
            path.close();
            // Hands the collected path.nodes and the fill to the builder as a single path; build()
            // on the next line turns it into the icon that is cached and paired with key 1.
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon = builder.build();
            // Other readers of FacebookIconCache.facebook now get this same instance instead of
            // drawing their own.
            FacebookIconCache.facebook = icon;
        }
        // Pair for key 1; it lands in slot 0 of the array filled near the end of this block.
        KeyValuePair kvp1 = new KeyValuePair(id, icon);
        Long id2 = 2L;
        ImageVector icon2 = EmailIconCache.email;
        if (icon2 == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = FillTypes.defaultFillType;
            SolidColor fill = new SolidColor(ColorValues.iconFill);
            // The envelope outline runs from (22, 6), curves to (20, 4), lines to (4, 4), curves
            // to (2, 6), goes down 12 to (2, 18), curves to (4, 20), right 16 to (20, 20), then
            // curves to (22, 18). The pairs then passed to PathJoins.lineCloseMove are (22, 6),
            // this outline's start, and (20, 6).
            PathBuilder path = PathSteps.startAt(22.0f, 6.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.lineTo(4.0f, 4.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.verticalLineToRelative(12.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(16.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            PathJoins.lineCloseMove(path, 22.0f, 6.0f, 20.0f, 6.0f);
            // With (20, 6) as the current point, these three steps visit (12, 11), (4, 6) and
            // return to (20, 6), a closed V for the flap.
            path.lineToRelative(-8.0f, 5.0f);
            path.lineToRelative(-8.0f, -5.0f);
            path.horizontalLineToRelative(16.0f);
            path.close();
            // Inner subpath: (20, 18) to (4, 18) to (4, 8), then relative steps to (12, 13) and
            // (20, 8), and up 10 back to (20, 18), its start.
            path.moveTo(20.0f, 18.0f);
            path.lineTo(4.0f, 18.0f);
            path.lineTo(4.0f, 8.0f);
            path.lineToRelative(8.0f, 5.0f);
            path.lineToRelative(8.0f, -5.0f);
            path.verticalLineToRelative(10.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon2 = builder.build();
            EmailIconCache.email = icon2;
        }
        KeyValuePair kvp2 = new KeyValuePair(id2, icon2);
        Long id3 = 3L;
        ImageVector icon3 = PersonIconCache.person;
        if (icon3 == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = FillTypes.defaultFillType;
            SolidColor fill = new SolidColor(ColorValues.iconFill);
            // The four curves from (12, 6) pass (14, 8), (12, 10), (10, 8) and come back to (12,
            // 6), a ring of radius 2 around (12, 8).
            PathBuilder path = PathSteps.startAt(12.0f, 6.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
            path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
            path.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f);
            path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
            // This move is relative to the last curve's end (12, 6) and lands at (12, 16). It must
            // stay right after those curves or the inner body outline shifts with any change
            // above.
            path.moveToRelative(0.0f, 10.0f);
            // Inner body: curve to (18, 18), straight back to (6, 18), then a curve up to (12,
            // 16).
            path.curveToRelative(2.7f, 0.0f, 5.8f, 1.29f, 6.0f, 2.0f);
            path.lineTo(6.0f, 18.0f);
            path.curveToRelative(0.23f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f);
            // Relative to (12, 16), where the previous curve ended, this lands on (12, 4), the top
            // of the outer head ring.
            path.moveToRelative(0.0f, -12.0f);
            // The curves pass (8, 8), (12, 12), (16, 8) and back to (12, 4), radius 4 around the
            // same centre (12, 8) as the inner ring.
            path.curveTo(9.79f, 4.0f, 8.0f, 5.79f, 8.0f, 8.0f);
            path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
            path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
            path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
            path.close();
            // Outer body: curve to (4, 18), down 2 to (4, 20), right 16 to (20, 20), up 2 to (20,
            // 18), then a curve back to (12, 14).
            path.moveTo(12.0f, 14.0f);
            path.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(16.0f);
            path.verticalLineToRelative(-2.0f);
            path.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon3 = builder.build();
            PersonIconCache.person = icon3;
        }
        KeyValuePair kvp3 = new KeyValuePair(id3, icon3);
        Long id4 = 4L;
        ImageVector icon4 = ChatIconCache.chat;
        if (icon4 == null) {
            // Chat is the only inline build that passes true for the boolean argument, and its
            // name begins with AutoMirrored.
            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.Chat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            int fillType = FillTypes.defaultFillType;
            SolidColor fill = new SolidColor(ColorValues.iconFill);
            PathBuilder path = new PathBuilder((byte) 0);
            // Inner bubble: (4, 4) right 16 to (20, 4), down 12 to (20, 16), across to (5.17, 16),
            // down to the tail notch at (4, 17.17) and back up to (4, 4).
            path.moveTo(4.0f, 4.0f);
            path.horizontalLineToRelative(16.0f);
            path.verticalLineToRelative(12.0f);
            path.lineTo(5.17f, 16.0f);
            path.lineTo(4.0f, 17.17f);
            path.lineTo(4.0f, 4.0f);
            // Relative to (4, 4) this moves to (4, 2). The outer outline then curves to (2.01, 4),
            // drops to (2, 22), steps by (4, -4) to the tail corner (6, 18), runs right 14 to (20,
            // 18), curves to (22, 16), rises to (22, 4) and curves to (20, 2).
            path.moveToRelative(0.0f, -2.0f);
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            path.lineTo(2.0f, 22.0f);
            path.lineToRelative(4.0f, -4.0f);
            path.horizontalLineToRelative(14.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.lineTo(22.0f, 4.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            // (4, 2) is where the outer outline began. From (6, 12) the next four steps give an 8
            // by 2 bar: right 8, down 2, back to (6, 14), up 2.
            PathJoins.lineCloseMove(path, 4.0f, 2.0f, 6.0f, 12.0f);
            path.horizontalLineToRelative(8.0f);
            path.verticalLineToRelative(2.0f);
            path.lineTo(6.0f, 14.0f);
            path.verticalLineToRelative(-2.0f);
            path.close();
            // Middle bar: (6, 9) right 12 to (18, 9), down 2 to (18, 11).
            // PathClosings.twoLinesThenClose then gets (6, 11) and (6, 9), the bar's two remaining
            // corners.
            path.moveTo(6.0f, 9.0f);
            path.horizontalLineToRelative(12.0f);
            path.verticalLineToRelative(2.0f);
            PathClosings.twoLinesThenClose(path, 6.0f, 11.0f, 6.0f, 9.0f);
            // The top bar reuses the middle bar's 12 by 2 shape one row higher, starting at (6,
            // 6), with (6, 8) and (6, 6) passed as its remaining corners.
            PathSteps.moveThenHorizontalThenVertical(path, 6.0f, 6.0f, 12.0f, 2.0f);
            PathClosings.twoLinesThenClose(path, 6.0f, 8.0f, 6.0f, 6.0f);
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon4 = builder.build();
            ChatIconCache.chat = icon4;
        }
        KeyValuePair kvp4 = new KeyValuePair(id4, icon4);
        // Keys jump from 4 to 9 here. No pair has a key from 5 to 8, so getIcon(5) through
        // getIcon(8) return the fallback icon.
        Long id5 = 9L;
        ImageVector icon5 = AccountBalanceIconCache.accountBalance;
        if (icon5 == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AccountBalance", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = FillTypes.defaultFillType;
            SolidColor fill = new SolidColor(ColorValues.iconFill);
            PathBuilder path = new PathBuilder((byte) 0);
            // Left pillar: from (6.5, 10) left 2, down 7, right 2 and up 7 back to (6.5, 10), a 2
            // by 7 rectangle. The pillars starting at 12.5 and 18.5 repeat the same four steps.
            path.moveTo(6.5f, 10.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(7.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-7.0f);
            path.close();
            path.moveTo(12.5f, 10.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(7.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-7.0f);
            path.close();
            path.moveTo(21.0f, 19.0f);
            PathSteps.lineThenVerticalThenHorizontal(path, 2.0f, 19.0f, 2.0f, 19.0f);
            path.verticalLineToRelative(-2.0f);
            path.close();
            path.moveTo(18.5f, 10.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(7.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-7.0f);
            path.close();
            // Inner roof triangle: (11.5, 3.26) to (16.71, 6) to (6.29, 6), then by (5.21, -2.74)
            // back to (11.5, 3.26).
            path.moveTo(11.5f, 3.26f);
            path.lineTo(16.71f, 6.0f);
            path.lineTo(6.29f, 6.0f);
            path.lineToRelative(5.21f, -2.74f);
            // Relative to (11.5, 3.26) this moves to (11.5, 1), the apex of the outer roof. Its
            // last step, by (-9.5, -5) from (21, 6), comes back to that apex.
            path.moveToRelative(0.0f, -2.26f);
            PathSteps.lineThenVerticalThenHorizontal(path, 2.0f, 6.0f, 2.0f, 19.0f);
            path.lineTo(21.0f, 6.0f);
            path.lineToRelative(-9.5f, -5.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon5 = builder.build();
            AccountBalanceIconCache.accountBalance = icon5;
        }
        KeyValuePair kvp5 = new KeyValuePair(id5, icon5);
        Long id6 = 10L;
        ImageVector icon6 = CreditCardIconCache.creditCard;
        if (icon6 == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CreditCard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = FillTypes.defaultFillType;
            SolidColor fill = new SolidColor(ColorValues.iconFill);
            // Counting from (4, 4), the steps trace a card with 2-unit corner curves: (2.01, 6),
            // (2, 18), (4, 20), (20, 20), (22, 18), (22, 6), then a curve back to (20, 4).
            PathBuilder path = PathSteps.startWithLine(20.0f, 4.0f, 4.0f, 4.0f);
            path.curveToRelative(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
            path.lineTo(2.0f, 18.0f);
            path.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(16.0f);
            path.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
            path.lineTo(22.0f, 6.0f);
            path.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
            PathJoins.closeMoveLine(path, 20.0f, 18.0f, 4.0f, 18.0f);
            // From (4, 18), the second point handed to PathJoins.closeMoveLine, these steps
            // outline the lower panel: up 6 to (4, 12), right 16 to (20, 12), down 6 to (20, 18).
            path.verticalLineToRelative(-6.0f);
            path.horizontalLineToRelative(16.0f);
            path.verticalLineToRelative(6.0f);
            path.close();
            path.moveTo(20.0f, 8.0f);
            path.lineTo(4.0f, 8.0f);
            PathJoins.lineHorizontalVerticalClose(path, 4.0f, 6.0f, 16.0f, 2.0f);
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon6 = builder.build();
            CreditCardIconCache.creditCard = icon6;
        }
        KeyValuePair kvp6 = new KeyValuePair(id6, icon6);
        Long id7 = 11L;
        ImageVector icon7 = PaidIconCache.paid;
        if (icon7 == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Paid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = FillTypes.defaultFillType;
            SolidColor fill = new SolidColor(ColorValues.iconFill);
            // Outer circle of radius 10 around (12, 12): from (12, 2) through (2, 12), (12, 22),
            // (22, 12) and back to (12, 2).
            PathBuilder path = PathSteps.startAt(12.0f, 2.0f);
            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
            path.close();
            // Inner circle of radius 8 around the same centre: (12, 20), (4, 12), (12, 4), (20,
            // 12), then back to (12, 20).
            path.moveTo(12.0f, 20.0f);
            path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
            path.curveToRelative(0.0f, -4.41f, 3.59f, -8.0f, 8.0f, -8.0f);
            path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
            path.curveTo(20.0f, 16.41f, 16.41f, 20.0f, 12.0f, 20.0f);
            path.close();
            // The glyph is one closed outline from (12.89, 11.1) to the final absolute curve that
            // ends there again. Its many relative steps chain, so changing one value moves every
            // later point of the glyph.
            path.moveTo(12.89f, 11.1f);
            path.curveToRelative(-1.78f, -0.59f, -2.64f, -0.96f, -2.64f, -1.9f);
            path.curveToRelative(0.0f, -1.02f, 1.11f, -1.39f, 1.81f, -1.39f);
            path.curveToRelative(1.31f, 0.0f, 1.79f, 0.99f, 1.9f, 1.34f);
            path.lineToRelative(1.58f, -0.67f);
            path.curveToRelative(-0.15f, -0.44f, -0.82f, -1.91f, -2.66f, -2.23f);
            path.verticalLineTo(5.0f);
            path.horizontalLineToRelative(-1.75f);
            path.verticalLineToRelative(1.26f);
            path.curveToRelative(-2.6f, 0.56f, -2.62f, 2.85f, -2.62f, 2.96f);
            path.curveToRelative(0.0f, 2.27f, 2.25f, 2.91f, 3.35f, 3.31f);
            path.curveToRelative(1.58f, 0.56f, 2.28f, 1.07f, 2.28f, 2.03f);
            path.curveToRelative(0.0f, 1.13f, -1.05f, 1.61f, -1.98f, 1.61f);
            path.curveToRelative(-1.82f, 0.0f, -2.34f, -1.87f, -2.4f, -2.09f);
            path.lineTo(8.1f, 14.75f);
            path.curveToRelative(0.63f, 2.19f, 2.28f, 2.78f, 3.02f, 2.96f);
            path.verticalLineTo(19.0f);
            path.horizontalLineToRelative(1.75f);
            path.verticalLineToRelative(-1.24f);
            path.curveToRelative(0.52f, -0.09f, 3.02f, -0.59f, 3.02f, -3.22f);
            path.curveTo(15.9f, 13.15f, 15.29f, 11.93f, 12.89f, 11.1f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon7 = builder.build();
            PaidIconCache.paid = icon7;
        }
        KeyValuePair kvp7 = new KeyValuePair(id7, icon7);
        Long id8 = 12L;
        ImageVector icon8 = SavingsIconCache.savings;
        if (icon8 == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Savings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = FillTypes.defaultFillType;
            SolidColor fill = new SolidColor(ColorValues.iconFill);
            // Small dot: from (15, 10) through (16, 9), (17, 10), (16, 11) and back to (15, 10), a
            // radius-1 circle around (16, 10).
            PathBuilder path = PathSteps.startAt(15.0f, 10.0f);
            path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
            path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
            path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
            path.reflectiveCurveTo(15.0f, 10.55f, 15.0f, 10.0f);
            path.close();
            // Slot bar: (8, 9) right 5 to (13, 9), up to y 7, left to x 8, down to (8, 9), a 5 by
            // 2 rectangle.
            path.moveTo(8.0f, 9.0f);
            path.horizontalLineToRelative(5.0f);
            path.verticalLineTo(7.0f);
            path.horizontalLineTo(8.0f);
            path.verticalLineTo(9.0f);
            path.close();
            // Outer body from (22, 7.5): down 6.97 to (22, 14.47), then by (-2.82, 0.94) to
            // (19.18, 15.41), then to (17.5, 21). The rest of the steps end with a horizontal line
            // to x 22 before closing.
            path.moveTo(22.0f, 7.5f);
            path.verticalLineToRelative(6.97f);
            path.lineToRelative(-2.82f, 0.94f);
            path.lineTo(17.5f, 21.0f);
            PathSteps.lineThenVerticalThenHorizontal(path, 12.0f, 21.0f, -2.0f, -2.0f);
            path.verticalLineToRelative(2.0f);
            path.lineToRelative(-5.5f, 0.0f);
            path.curveTo(4.5f, 21.0f, 2.0f, 12.54f, 2.0f, 9.5f);
            path.reflectiveCurveTo(4.46f, 4.0f, 7.5f, 4.0f);
            path.lineToRelative(5.0f, 0.0f);
            path.curveToRelative(0.91f, -1.21f, 2.36f, -2.0f, 4.0f, -2.0f);
            path.curveTo(17.33f, 2.0f, 18.0f, 2.67f, 18.0f, 3.5f);
            path.curveToRelative(0.0f, 0.21f, -0.04f, 0.4f, -0.12f, 0.58f);
            path.curveToRelative(-0.14f, 0.34f, -0.26f, 0.73f, -0.32f, 1.15f);
            path.lineToRelative(2.27f, 2.27f);
            path.horizontalLineTo(22.0f);
            path.close();
            path.moveTo(20.0f, 9.5f);
            path.horizontalLineToRelative(-1.0f);
            path.lineTo(15.5f, 6.0f);
            path.curveToRelative(0.0f, -0.65f, 0.09f, -1.29f, 0.26f, -1.91f);
            path.curveTo(14.79f, 4.34f, 14.0f, 5.06f, 13.67f, 6.0f);
            path.lineTo(7.5f, 6.0f);
            path.curveTo(5.57f, 6.0f, 4.0f, 7.57f, 4.0f, 9.5f);
            path.curveToRelative(0.0f, 1.88f, 1.22f, 6.65f, 2.01f, 9.5f);
            PathSteps.lineThenVerticalThenHorizontal(path, 8.0f, 19.0f, -2.0f, 6.0f);
            path.verticalLineToRelative(2.0f);
            path.lineToRelative(2.01f, 0.0f);
            path.lineToRelative(1.55f, -5.15f);
            path.lineTo(20.0f, 13.03f);
            path.verticalLineTo(9.5f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon8 = builder.build();
            SavingsIconCache.savings = icon8;
        }
        KeyValuePair kvp8 = new KeyValuePair(id8, icon8);
        Long id9 = 13L;
        ImageVector icon9 = WalletIconCache.wallet;
        if (icon9 == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Wallet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = FillTypes.defaultFillType;
            SolidColor fill = new SolidColor(ColorValues.iconFill);
            PathBuilder path = new PathBuilder((byte) 0);
            // Outer rounded rectangle spanning x 2 to 22 and y 4 to 20 with corner curves of 4:
            // (18, 4), (6, 4), (2, 8), (2, 16), (6, 20), (18, 20), (22, 16), (22, 8), back to (18,
            // 4).
            path.moveTo(18.0f, 4.0f);
            path.horizontalLineTo(6.0f);
            path.curveTo(3.79f, 4.0f, 2.0f, 5.79f, 2.0f, 8.0f);
            path.verticalLineToRelative(8.0f);
            path.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
            path.horizontalLineToRelative(12.0f);
            path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
            path.verticalLineTo(8.0f);
            path.curveTo(22.0f, 5.79f, 20.21f, 4.0f, 18.0f, 4.0f);
            path.close();
            path.moveTo(16.14f, 13.77f);
            path.curveToRelative(-0.24f, 0.2f, -0.57f, 0.28f, -0.88f, 0.2f);
            path.lineTo(4.15f, 11.25f);
            path.curveTo(4.45f, 10.52f, 5.16f, 10.0f, 6.0f, 10.0f);
            path.horizontalLineToRelative(12.0f);
            path.curveToRelative(0.67f, 0.0f, 1.26f, 0.34f, 1.63f, 0.84f);
            PathJoins.lineCloseMove(path, 16.14f, 13.77f, 6.0f, 6.0f);
            // From (6, 6), the second pair given to PathJoins.lineCloseMove, this strip goes right
            // 12 to (18, 6), curves to (20, 8) and drops 0.55 to (20, 8.55). It curves to (18, 8),
            // runs to (6, 8), curves to (4, 8.55), rises to y 8 and curves back to (6, 6).
            path.horizontalLineToRelative(12.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
            path.verticalLineToRelative(0.55f);
            path.curveTo(19.41f, 8.21f, 18.73f, 8.0f, 18.0f, 8.0f);
            path.horizontalLineTo(6.0f);
            path.curveTo(5.27f, 8.0f, 4.59f, 8.21f, 4.0f, 8.55f);
            path.verticalLineTo(8.0f);
            path.curveTo(4.0f, 6.9f, 4.9f, 6.0f, 6.0f, 6.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon9 = builder.build();
            WalletIconCache.wallet = icon9;
        }
        KeyValuePair kvp9 = new KeyValuePair(id9, icon9);
        Long id10 = 14L;
        ImageVector icon10 = ShoppingCartIconCache.shoppingCart;
        if (icon10 == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ShoppingCart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = FillTypes.defaultFillType;
            SolidColor fill = new SolidColor(ColorValues.iconFill);
            // From (15.55, 13) the body curves to (17.3, 11.97), steps by (3.58, -6.49) to (20.88,
            // 5.48) and curves to (20.01, 4). It then runs to (5.21, 4) and steps by (-0.94, -2)
            // to (4.27, 2).
            PathBuilder path = PathSteps.startAt(15.55f, 13.0f);
            path.curveToRelative(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f);
            path.lineToRelative(3.58f, -6.49f);
            path.curveToRelative(0.37f, -0.66f, -0.11f, -1.48f, -0.87f, -1.48f);
            path.lineTo(5.21f, 4.0f);
            path.lineToRelative(-0.94f, -2.0f);
            PathSteps.lineThenVerticalThenHorizontal(path, 1.0f, 2.0f, 2.0f, 2.0f);
            path.lineToRelative(3.6f, 7.59f);
            path.lineToRelative(-1.35f, 2.44f);
            path.curveTo(4.52f, 15.37f, 5.48f, 17.0f, 7.0f, 17.0f);
            path.horizontalLineToRelative(12.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(7.0f, 15.0f);
            path.lineToRelative(1.1f, -2.0f);
            path.horizontalLineToRelative(7.45f);
            path.close();
            // Inner basket: (6.16, 6) right 12.15 to (18.31, 6), by (-2.76, 5) to (15.55, 11). The
            // helper then gets (8.53, 11) and the start (6.16, 6) as the remaining corners.
            path.moveTo(6.16f, 6.0f);
            path.horizontalLineToRelative(12.15f);
            path.lineToRelative(-2.76f, 5.0f);
            PathClosings.twoLinesThenClose(path, 8.53f, 11.0f, 6.16f, 6.0f);
            // Wheels are circles of radius 2 around (7, 20) and (17, 20). Each starts at its top
            // point (x, 18) and passes about (x - 2, 20), (x, 22) and (x + 2, 20).
            path.moveTo(7.0f, 18.0f);
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            path.reflectiveCurveTo(5.9f, 22.0f, 7.0f, 22.0f);
            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            path.moveTo(17.0f, 18.0f);
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            path.reflectiveCurveToRelative(0.89f, 2.0f, 1.99f, 2.0f);
            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon10 = builder.build();
            ShoppingCartIconCache.shoppingCart = icon10;
        }
        KeyValuePair kvp10 = new KeyValuePair(id10, icon10);
        Long id11 = 15L;
        // From here on, only key 58 is drawn inline. The other icons come from methods on other
        // classes, and whether those methods reuse an instance is decided in those classes.
        ImageVector icon11 = IconSet15.icon15();
        KeyValuePair kvp11 = new KeyValuePair(id11, icon11);
        Long id12 = 16L;
        ImageVector icon12 = IconSet16.icon16();
        KeyValuePair kvp12 = new KeyValuePair(id12, icon12);
        Long id13 = 21L;
        ImageVector icon13 = IconSet21.icon21();
        KeyValuePair kvp13 = new KeyValuePair(id13, icon13);
        Long id14 = 22L;
        ImageVector icon14 = IconSet22.icon22();
        KeyValuePair kvp14 = new KeyValuePair(id14, icon14);
        Long id15 = 23L;
        ImageVector icon15 = IconSet23.icon23();
        KeyValuePair kvp15 = new KeyValuePair(id15, icon15);
        Long id16 = 24L;
        ImageVector icon16 = IconSet24.icon24();
        KeyValuePair kvp16 = new KeyValuePair(id16, icon16);
        Long id17 = 25L;
        ImageVector icon17 = IconSet25.icon25();
        KeyValuePair kvp17 = new KeyValuePair(id17, icon17);
        Long id18 = 26L;
        ImageVector icon18 = IconSet26.icon26();
        KeyValuePair kvp18 = new KeyValuePair(id18, icon18);
        Long id19 = 27L;
        ImageVector icon19 = IconSet27.icon27();
        KeyValuePair kvp19 = new KeyValuePair(id19, icon19);
        Long id20 = 28L;
        ImageVector icon20 = IconSet28.icon28();
        KeyValuePair kvp20 = new KeyValuePair(id20, icon20);
        Long id21 = 33L;
        ImageVector icon21 = IconSet33.icon33();
        KeyValuePair kvp21 = new KeyValuePair(id21, icon21);
        Long id22 = 34L;
        ImageVector icon22 = IconSet34.icon34();
        KeyValuePair kvp22 = new KeyValuePair(id22, icon22);
        Long id23 = 35L;
        ImageVector icon23 = IconSet35.icon35();
        KeyValuePair kvp23 = new KeyValuePair(id23, icon23);
        Long id24 = 36L;
        ImageVector icon24 = IconSet36.icon36();
        KeyValuePair kvp24 = new KeyValuePair(id24, icon24);
        // From key 37 on, pairs come from IconEntries.entry instead of the KeyValuePair
        // constructor. Both kinds go into the same array below.
        KeyValuePair kvp25 = IconEntries.entry(37L, IconSet37.icon37());
        KeyValuePair kvp26 = IconEntries.entry(38L, IconSet38.icon38());
        KeyValuePair kvp27 = IconEntries.entry(39L, IconSet39.icon39());
        KeyValuePair kvp28 = IconEntries.entry(40L, IconSet40.icon40());
        KeyValuePair kvp29 = IconEntries.entry(45L, IconSet45.icon45());
        KeyValuePair kvp30 = IconEntries.entry(46L, IconSet46.icon46());
        KeyValuePair kvp31 = IconEntries.entry(47L, IconSet47.icon47());
        KeyValuePair kvp32 = IconEntries.entry(48L, IconSet48.icon48());
        KeyValuePair kvp33 = IconEntries.entry(49L, IconSet49.icon49());
        KeyValuePair kvp34 = IconEntries.entry(50L, IconSet50.icon50());
        KeyValuePair kvp35 = IconEntries.entry(51L, IconSet51.icon51());
        KeyValuePair kvp36 = IconEntries.entry(52L, IconSet52.icon52());
        KeyValuePair kvp37 = IconEntries.entry(53L, IconSet53.icon53());
        KeyValuePair kvp38 = IconEntries.entry(54L, IconSet54.icon54());
        KeyValuePair kvp39 = IconEntries.entry(55L, IconSet55.icon55());
        KeyValuePair kvp40 = IconEntries.entry(56L, IconSet56.icon56());
        KeyValuePair kvp41 = IconEntries.entry(57L, IconSet57.icon57());
        Long id42 = 58L;
        ImageVector icon42 = CodeIconCache.code;
        if (icon42 == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Code", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = FillTypes.defaultFillType;
            SolidColor fill = new SolidColor(ColorValues.iconFill);
            // Left bracket, taking (4.8, 12) as the current point: by (4.6, -4.6) to (9.4, 7.4),
            // to (8, 6), by (-6, 6) to (2, 12), by (6, 6) to (8, 18), by (1.4, -1.4) to (9.4,
            // 16.6), where it began.
            PathBuilder path = PathSteps.startWithLine(9.4f, 16.6f, 4.8f, 12.0f);
            path.lineToRelative(4.6f, -4.6f);
            path.lineTo(8.0f, 6.0f);
            path.lineToRelative(-6.0f, 6.0f);
            path.lineToRelative(6.0f, 6.0f);
            path.lineToRelative(1.4f, -1.4f);
            path.close();
            // Right bracket mirrors the left one about x 12: 9.4 to 14.6, 4.8 to 19.2, 8 to 16 and
            // 2 to 22. It passes (19.2, 12), (14.6, 7.4), (16, 6), (22, 12), (16, 18) and returns
            // to (14.6, 16.6).
            path.moveTo(14.6f, 16.6f);
            path.lineToRelative(4.6f, -4.6f);
            path.lineToRelative(-4.6f, -4.6f);
            path.lineTo(16.0f, 6.0f);
            path.lineToRelative(6.0f, 6.0f);
            path.lineToRelative(-6.0f, 6.0f);
            path.lineToRelative(-1.4f, -1.4f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon42 = builder.build();
            CodeIconCache.code = icon42;
        }
        // The length must equal the number of pairs stored below, 100. A new pair needs a larger
        // array and its own slot assignment, since storing at index 100 of this array throws
        // ArrayIndexOutOfBoundsException.
        KeyValuePair[] kvp = new KeyValuePair[100];
        // Key 58 pairs with the icon drawn inline just above, unlike the factory-made neighbours
        // around it.
        KeyValuePair kvp42 = IconEntries.entry(id42, icon42);
        KeyValuePair kvp43 = IconEntries.entry(59L, IconSet59.icon59());
        KeyValuePair kvp44 = IconEntries.entry(60L, IconSet60.icon60());
        // The digits in a class name do not always match the key; the method name's digits do. Key
        // 65 comes from IconSet57.icon65, and keys 80, 100, 111, 121, 130 and 136 are served the
        // same way from other classes.
        KeyValuePair kvp45 = IconEntries.entry(65L, IconSet57.icon65());
        KeyValuePair kvp46 = IconEntries.entry(66L, IconSet66.icon66());
        KeyValuePair kvp47 = IconEntries.entry(67L, IconSet67.icon67());
        KeyValuePair kvp48 = IconEntries.entry(68L, IconSet68.icon68());
        KeyValuePair kvp49 = IconEntries.entry(69L, IconSet69.icon69());
        KeyValuePair kvp50 = IconEntries.entry(70L, IconSet70.icon70());
        KeyValuePair kvp51 = IconEntries.entry(71L, IconSet71.icon71());
        KeyValuePair kvp52 = IconEntries.entry(72L, IconSet72.icon72());
        KeyValuePair kvp53 = IconEntries.entry(77L, IconSet77.icon77());
        KeyValuePair kvp54 = IconEntries.entry(78L, IconSet78.icon78());
        KeyValuePair kvp55 = IconEntries.entry(79L, IconSet79.icon79());
        KeyValuePair kvp56 = IconEntries.entry(80L, IconSet68.icon80());
        KeyValuePair kvp57 = IconEntries.entry(81L, IconSet81.icon81());
        KeyValuePair kvp58 = IconEntries.entry(82L, IconSet82.icon82());
        KeyValuePair kvp59 = IconEntries.entry(83L, IconSet83.icon83());
        KeyValuePair kvp60 = IconEntries.entry(84L, IconSet84.icon84());
        KeyValuePair kvp61 = IconEntries.entry(89L, IconSet89.icon89());
        KeyValuePair kvp62 = IconEntries.entry(90L, IconSet90.icon90());
        KeyValuePair kvp63 = IconEntries.entry(91L, IconSet91.icon91());
        KeyValuePair kvp64 = IconEntries.entry(92L, IconSet92.icon92());
        KeyValuePair kvp65 = IconEntries.entry(93L, IconSet93.icon93());
        KeyValuePair kvp66 = IconEntries.entry(94L, IconSet94.icon94());
        KeyValuePair kvp67 = IconEntries.entry(95L, IconSet95.icon95());
        KeyValuePair kvp68 = IconEntries.entry(96L, IconSet96.icon96());
        KeyValuePair kvp69 = IconEntries.entry(97L, IconSet97.icon97());
        KeyValuePair kvp70 = IconEntries.entry(98L, IconSet98.icon98());
        KeyValuePair kvp71 = IconEntries.entry(99L, IconSet99.icon99());
        KeyValuePair kvp72 = IconEntries.entry(100L, IconSet24.icon100());
        KeyValuePair kvp73 = IconEntries.entry(101L, IconSet101.icon101());
        KeyValuePair kvp74 = IconEntries.entry(102L, IconSet102.icon102());
        KeyValuePair kvp75 = IconEntries.entry(103L, IconSet103.icon103());
        KeyValuePair kvp76 = IconEntries.entry(104L, IconSet104.icon104());
        KeyValuePair kvp77 = IconEntries.entry(109L, IconSet109.icon109());
        KeyValuePair kvp78 = IconEntries.entry(110L, IconSet110.icon110());
        KeyValuePair kvp79 = IconEntries.entry(111L, SavingsIconCache.icon111());
        KeyValuePair kvp80 = IconEntries.entry(112L, IconSet112.icon112());
        KeyValuePair kvp81 = IconEntries.entry(113L, IconSet113.icon113());
        KeyValuePair kvp82 = IconEntries.entry(114L, IconSet114.icon114());
        KeyValuePair kvp83 = IconEntries.entry(115L, IconSet115.icon115());
        KeyValuePair kvp84 = IconEntries.entry(116L, IconSet116.icon116());
        KeyValuePair kvp85 = IconEntries.entry(117L, IconSet117.icon117());
        KeyValuePair kvp86 = IconEntries.entry(118L, IconSet118.icon118());
        KeyValuePair kvp87 = IconEntries.entry(119L, IconSet119.icon119());
        KeyValuePair kvp88 = IconEntries.entry(120L, IconSet120.icon120());
        KeyValuePair kvp89 = IconEntries.entry(121L, IconSet26.icon121());
        KeyValuePair kvp90 = IconEntries.entry(122L, IconSet122.icon122());
        KeyValuePair kvp91 = IconEntries.entry(123L, IconSet123.icon123());
        KeyValuePair kvp92 = IconEntries.entry(124L, IconSet124.icon124());
        KeyValuePair kvp93 = IconEntries.entry(129L, IconSet129.icon129());
        KeyValuePair kvp94 = IconEntries.entry(130L, IconSet35.icon130());
        KeyValuePair kvp95 = IconEntries.entry(131L, IconSet131.icon131());
        KeyValuePair kvp96 = IconEntries.entry(132L, IconSet132.icon132());
        KeyValuePair kvp97 = IconEntries.entry(133L, IconSet133.icon133());
        KeyValuePair kvp98 = IconEntries.entry(134L, IconSet134.icon134());
        KeyValuePair kvp99 = IconEntries.entry(135L, IconSet135.icon135());
        KeyValuePair kvp100 = IconEntries.entry(136L, IconSet83.icon136());
        // Slots follow the order the pairs were made, which is ascending key order from 1 in slot
        // 0 to 136 in slot 99. Each index is written exactly once.
        kvp[0] = kvp1;
        kvp[1] = kvp2;
        kvp[2] = kvp3;
        kvp[3] = kvp4;
        kvp[4] = kvp5;
        kvp[5] = kvp6;
        kvp[6] = kvp7;
        kvp[7] = kvp8;
        kvp[8] = kvp9;
        kvp[9] = kvp10;
        kvp[10] = kvp11;
        kvp[11] = kvp12;
        kvp[12] = kvp13;
        kvp[13] = kvp14;
        kvp[14] = kvp15;
        kvp[15] = kvp16;
        kvp[16] = kvp17;
        kvp[17] = kvp18;
        kvp[18] = kvp19;
        kvp[19] = kvp20;
        kvp[20] = kvp21;
        kvp[21] = kvp22;
        kvp[22] = kvp23;
        kvp[23] = kvp24;
        kvp[24] = kvp25;
        kvp[25] = kvp26;
        kvp[26] = kvp27;
        kvp[27] = kvp28;
        kvp[28] = kvp29;
        kvp[29] = kvp30;
        kvp[30] = kvp31;
        kvp[31] = kvp32;
        kvp[32] = kvp33;
        kvp[33] = kvp34;
        kvp[34] = kvp35;
        kvp[35] = kvp36;
        kvp[36] = kvp37;
        kvp[37] = kvp38;
        kvp[38] = kvp39;
        kvp[39] = kvp40;
        kvp[40] = kvp41;
        kvp[41] = kvp42;
        kvp[42] = kvp43;
        kvp[43] = kvp44;
        kvp[44] = kvp45;
        kvp[45] = kvp46;
        kvp[46] = kvp47;
        kvp[47] = kvp48;
        kvp[48] = kvp49;
        kvp[49] = kvp50;
        kvp[50] = kvp51;
        kvp[51] = kvp52;
        kvp[52] = kvp53;
        kvp[53] = kvp54;
        kvp[54] = kvp55;
        kvp[55] = kvp56;
        kvp[56] = kvp57;
        kvp[57] = kvp58;
        kvp[58] = kvp59;
        kvp[59] = kvp60;
        kvp[60] = kvp61;
        kvp[61] = kvp62;
        kvp[62] = kvp63;
        kvp[63] = kvp64;
        kvp[64] = kvp65;
        kvp[65] = kvp66;
        kvp[66] = kvp67;
        kvp[67] = kvp68;
        kvp[68] = kvp69;
        kvp[69] = kvp70;
        kvp[70] = kvp71;
        kvp[71] = kvp72;
        kvp[72] = kvp73;
        kvp[73] = kvp74;
        kvp[74] = kvp75;
        kvp[75] = kvp76;
        kvp[76] = kvp77;
        kvp[77] = kvp78;
        kvp[78] = kvp79;
        kvp[79] = kvp80;
        kvp[80] = kvp81;
        kvp[81] = kvp82;
        kvp[82] = kvp83;
        kvp[83] = kvp84;
        kvp[84] = kvp85;
        kvp[85] = kvp86;
        kvp[86] = kvp87;
        kvp[87] = kvp88;
        kvp[88] = kvp89;
        kvp[89] = kvp90;
        kvp[90] = kvp91;
        kvp[91] = kvp92;
        kvp[92] = kvp93;
        kvp[93] = kvp94;
        kvp[94] = kvp95;
        kvp[95] = kvp96;
        kvp[96] = kvp97;
        kvp[97] = kvp98;
        kvp[98] = kvp99;
        kvp[99] = kvp100;
        // PairMaps.mapOf gets the complete array. Checked one by one, no key in it repeats, so
        // each of the 100 pairs has its own key.
        iconsById = PairMaps.mapOf(kvp);
    }

    // Unknown keys fall back to the lazily built NotInterested icon.
    public static ImageVector getIcon(long iconId) {
        // The long argument is boxed to Long for Map.get, so it can equal the stored Long keys. A
        // key outside the listed ranges, for example 5 or 137, gives null here.
        ImageVector icon = (ImageVector) IconRegistry.iconsById.get(iconId);
        // A null result is handled the same way whether the key is absent or its stored value is
        // null: both lead to the fallback.
        if (icon == null) {
            // Once the fallback has been built and stored, each later miss returns that one
            // instance and skips the drawing steps.
            ImageVector fallback = NotInterestedIconCache.notInterested;
            if (fallback != null) {
                return fallback;
            }
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.NotInterested", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = FillTypes.defaultFillType;
            SolidColor fill = new SolidColor(ColorValues.iconFill);
            // Outer circle of radius 10 around (12, 12), drawn with the same points as the outer
            // ring of key 11's icon.
            PathBuilder path = PathSteps.startAt(12.0f, 2.0f);
            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
            path.close();
            // Lower-left inner piece: (12, 20) curves to (4, 12), then to (5.69, 7.1), runs
            // straight to (16.9, 18.31), then curves back to (12, 20).
            path.moveTo(12.0f, 20.0f);
            path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
            path.curveToRelative(0.0f, -1.85f, 0.63f, -3.55f, 1.69f, -4.9f);
            path.lineTo(16.9f, 18.31f);
            path.curveTo(15.55f, 19.37f, 13.85f, 20.0f, 12.0f, 20.0f);
            // (18.31, 16.9) and (7.1, 5.69) swap the x and y of (16.9, 18.31) and (5.69, 7.1). The
            // upper-right piece drawn next therefore mirrors the lower-left one across the
            // diagonal: it curves to (12, 4), then (20, 12), and ends at (18.31, 16.9).
            PathJoins.closeMoveLine(path, 18.31f, 16.9f, 7.1f, 5.69f);
            path.curveTo(8.45f, 4.63f, 10.15f, 4.0f, 12.0f, 4.0f);
            path.curveToRelative(4.42f, 0.0f, 8.0f, 3.58f, 8.0f, 8.0f);
            path.curveToRelative(0.0f, 1.85f, -0.63f, 3.55f, -1.69f, 4.9f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon = builder.build();
            // Storing the built icon lets the null check above return it on every later miss.
            NotInterestedIconCache.notInterested = icon;
        }
        // For a found key this is the map's value unchanged; for the first miss it is the fallback
        // just built.
        return icon;
    }
}
