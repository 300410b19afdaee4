// Stand-in for CameraX, Compose, AndroidX, Kotlin and credentials pieces: library internals the brought-in first-commit files name; shapes only.
package unnamed;

import android.graphics.Paint;
import android.text.Layout;

final class QueueSource {
}

final class ItemQueue {
}

final class ScaleHolder {
    float scale;
}

final class PackedSize {
    static long create(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }
}

final class PackedOffsets {
    static long plus(long a, long b) {
        return PackedSize.create(Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32)),
                Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b));
    }
}

final class TextLayoutLocals {
    static final ThreadLocal threadLocal = new ThreadLocal();
}

/**
 * Both paddings are always 0 here, whatever the line, whereas Compose's text layout gives a
 * nonzero padding for a line whose text is cut off with an ellipsis.
 */
final class EllipsisPaddings {
    static float leftPadding(Layout layout, int line, Paint paint) {
        return 0f;
    }

    static float rightPadding(Layout layout, int line, Paint paint) {
        return 0f;
    }
}

class CompatBase {
}

interface AnimationSpec {
}

final class Codec {
    Codec(byte kind) {
    }
}

abstract class ArityLambda {
    ArityLambda(int arity) {
    }
}

interface FocusCapability {
    boolean getCanFocus();

    void setCanFocus(boolean canFocus);
}

interface IndexHandler {
    void handle(int index);
}

class IndexedBase {
    final int index;

    IndexedBase(int index) {
        this.index = index;
    }
}

abstract class PendingTask {
    abstract void perform();
}

final class TaskOwner {
}

interface IntrinsicWidthSource {
    int minIntrinsicWidth(int height);
}

interface Lifecycle2 {
    void onStart();

    void onStop();
}

interface CredentialProvider {
}

abstract class RandomBase {
    RandomBase(int seed) {
    }
}

interface Serializer {
}

final class RequestSerializer implements Serializer {
    static final RequestSerializer INSTANCE = new RequestSerializer();
}

class Change {
}

final class PackageInfoUtils {
    static String getAttributionTag(android.content.Context context) {
        return context.getOpPackageName();
    }
}
