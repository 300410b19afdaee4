// Stand-in for datatransport encoders, Compose theme tokens, Play services IPC and shadow drawing: library internals the brought-in first-commit files name; shapes only.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.IBinder;
import android.os.Parcel;
import java.util.Map;

class FieldKey {
    FieldKey(String name, Map properties) {
    }
}

class CommonUtils {
    static Map copyOf(Map map) {
        return map;
    }
}

class CacheStats {
    long currentSize;
    long maxSize;
}

class StyleToken {
}

class ProgressTokens {
    static ColorRole colorA, colorB, colorC, colorD, colorE, colorF, colorG, colorH;
    static StyleToken style;
}

interface Parcelable2 {
    /**
     * Always null in this stub, whereas an AIDL asInterface gives null only for a null binder and
     * otherwise the local object or a proxy.
     */
    static Service2 asInterface(IBinder binder) {
        return null;
    }
}

class ParcelWriter {
    static void write(Parcel parcel, Parcelable2 value) {
    }
}

abstract class DrawOperation {
    abstract void draw(Matrix transform, ShadowRenderer renderer, int offset, Canvas canvas);
}

class ShadowRenderer {
    static final int[] k = new int[4];
    static final float[] l = {0f, 0f, 0f, 1f};
    final Paint b = new Paint(), h = new Paint();
    final Path g = new Path();
    int d, e, f;
}

class ArcShape {
    static final RectF sharedRect = new RectF();
    float left, top, right, bottom, startAngle, sweepAngle;
}
