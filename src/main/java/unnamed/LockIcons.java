/*
 * Bundles three groups of helpers: a lazily built outlined lock ImageVector cached in a static
 * field, an SDK-dependent check on int flag combinations, and compare-and-set and plain-store
 * helpers for FutureState and WaiterNode fields. The compare-and-set methods lock the target
 * object itself, so they exclude only other code synchronized on that same object.
 */
package unnamed;

import android.os.Build;

public abstract class LockIcons {
    public static ImageVector lockIcon;

    // Builds the lock icon once and caches it.
    public static final ImageVector getLockIcon() {
        final ImageVector cached = LockIcons.lockIcon;
        if(cached != null) return cached;
        final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        final int fillType = PathFillTypes.nonZero;
        final SolidFill fill = new SolidFill(ColorConstants.black);
        final PathCommandBuilder path = new PathCommandBuilder((byte)0);
        // Outer outline: shackle from (17,6) arching up to y 1 and down to (7,6), then a body with
        // corner radius 2 over x 4..20 and y 8..22.
        path.moveTo(18.0f, 8.0f);
        path.horizontalLineToRelative(-1.0f);
        path.lineTo(17.0f, 6.0f);
        path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
        path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
        path.verticalLineToRelative(2.0f);
        path.lineTo(6.0f, 8.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(10.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(12.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.lineTo(20.0f, 10.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        path.moveTo(9.0f, 6.0f);
        path.curveToRelative(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f);
        path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);
        path.verticalLineToRelative(2.0f);
        PathSteps.appendLines(path, 9.0f, 8.0f, 9.0f, 6.0f);
        path.moveTo(18.0f, 20.0f);
        path.lineTo(6.0f, 20.0f);
        PathSegments.appendSegments(path, 6.0f, 10.0f, 12.0f, 10.0f);
        // Last subpath: a circle of radius 2 centred at (12,15), drawn as four curves starting
        // from (12,17).
        path.moveTo(12.0f, 17.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        return LockIcons.lockIcon = builder.build();
    }

    public static boolean isSupportedFlags(final int flags) {
        // -65537 clears only bit 16 (value 65536), so that bit never changes the answer; e.g.
        // 65551 is treated as 15.
        final int flagsNoLongSupport = flags & -65537;
        // Accepted: 0, 15, 255 and 33023 (32768 | 255) on any SDK; 32768 alone from SDK 30; 32783
        // (32768 | 15) on every SDK except 28 and 29.
        switch(flagsNoLongSupport) {
            case 0:
            case 15:
            case 255:
            case 33023:
                return true;

            case 32768:
                return Build.VERSION.SDK_INT >= 30;

            case 32783:
                return Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29;

            default:
                return false;
        }
    }

    /**
     * Tests bit 15 alone: 33023 and 32783 give true, 255 and 65536 give false.
     */
    public static boolean hasHighBit(final int flags) {
        return (flags & 32768) != 0;
    }

    public void setNext(final WaiterNode ref, final WaiterNode next) {
        ref.next = next;
    }

    public void setOwnerThread(final WaiterNode ref, final Thread thread) {
        ref.thread = thread;
    }

    /**
     * Succeeds only if the field holds the very reference passed as expect (identity, not equals);
     * test and store share the object's monitor, as in the two methods below.
     */
    public boolean compareAndSetListeners(final FutureState ref, final ListenerNode expect, final ListenerNode value) {
        synchronized(ref) {
            if(ref.listeners != expect) return false;
            ref.listeners = value;
        }
        return true;
    }

    public boolean compareAndSetValue(final FutureState ref, final Object expect, final Object value) {
        synchronized(ref) {
            if(ref.value != expect) return false;
            ref.value = value;
        }
        return true;
    }

    public boolean compareAndSetWaiters(final FutureState ref, final WaiterNode expect, final WaiterNode value) {
        synchronized(ref) {
            if(ref.waiters != expect) return false;
            ref.waiters = value;
        }
        return true;
    }
}
