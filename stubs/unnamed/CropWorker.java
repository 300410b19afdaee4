// Stand-in for Android Image Cropper's BitmapCroppingWorkerJob (renamed; TaskBody kind 3 is its body): crops, rotates, flips and scales the image with android.graphics and writes it to the output uri.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

final class CropWorker implements CoroutineScope {
    final Context context;
    final WeakReference viewRef;
    final Uri imageUri;
    final Bitmap bitmap;
    final float[] cropPoints;
    final int rotation;
    final int reqWidth;
    final int reqHeight;
    final int maxWidth;
    final int maxHeight;
    final boolean flipHorizontally;
    final boolean flipVertically;
    final ResizeMode resizeMode;
    final Bitmap.CompressFormat format;
    final Uri saveUri;
    JobHandle job;

    /**
     * fixAspectRatio, aspectRatioX and aspectRatioY are not stored, so the crop is never held to
     * an aspect ratio, unlike the library job, which applies them when cropping.
     */
    CropWorker(Context context, WeakReference viewRef, Uri imageUri, Bitmap bitmap, float[] cropPoints, int rotation, int reqWidth,
               int reqHeight, boolean fixAspectRatio, int aspectRatioX, int aspectRatioY, int maxWidth, int maxHeight,
               boolean flipHorizontally, boolean flipVertically, ResizeMode resizeMode, Bitmap.CompressFormat format, Uri saveUri) {
        this.context = context;
        this.viewRef = viewRef;
        this.imageUri = imageUri;
        this.bitmap = bitmap;
        this.cropPoints = cropPoints;
        this.rotation = rotation;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.flipHorizontally = flipHorizontally;
        this.flipVertically = flipVertically;
        this.resizeMode = resizeMode;
        this.format = format;
        this.saveUri = saveUri;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain();
    }

    /** Crops and saves; returns the saved uri, or null on failure. */
    Uri crop() {
        try {
            Bitmap source = bitmap;
            float scale = 1f;
            // A subsampled view bitmap is cropped from the full-resolution image instead.
            if (reqWidth > 0 && imageUri != null) {
                try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
                    Bitmap full = BitmapFactory.decodeStream(in);
                    if (full != null) {
                        scale = full.getWidth() / (float) bitmap.getWidth();
                        source = full;
                    }
                }
            }
            int left = Math.round(Math.min(cropPoints[0], cropPoints[6]) * scale);
            int top = Math.round(Math.min(cropPoints[1], cropPoints[3]) * scale);
            int right = Math.round(Math.max(cropPoints[2], cropPoints[4]) * scale);
            int bottom = Math.round(Math.max(cropPoints[5], cropPoints[7]) * scale);
            left = Math.max(0, left);
            top = Math.max(0, top);
            right = Math.min(source.getWidth(), right);
            bottom = Math.min(source.getHeight(), bottom);
            Matrix m = new Matrix();
            m.setRotate(rotation);
            m.postScale(flipHorizontally ? -1 : 1, flipVertically ? -1 : 1);
            Bitmap cropped = Bitmap.createBitmap(source, left, top, right - left, bottom - top, m, true);
            // RESIZE_INSIDE: scaled down (never up) to fit maxWidth x maxHeight.
            float fit = Math.min(1f, Math.min(maxWidth / (float) cropped.getWidth(), maxHeight / (float) cropped.getHeight()));
            if (fit < 1f) {
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * fit)),
                        Math.max(1, Math.round(cropped.getHeight() * fit)), true);
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(saveUri, "wt")) {
                // Quality is fixed at 90 here, whereas the library job takes its compress quality
                // as an argument.
                cropped.compress(format, 90, out);
            }
            return saveUri;
        } catch (Exception e) {
            // The exception is dropped and null alone stands for failure; the library job hands
            // the error to the view in its result.
            return null;
        }
    }

    /** Hands the result to the view on the main thread. */
    void deliver(Uri result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ImageEditView view = (ImageEditView) viewRef.get();
            if (view != null) {
                view.onCropDone(result);
            }
        });
    }
}

enum ResizeMode {
    RESIZE_INSIDE
}

/** Kind 3: the crop worker's body, run on the work dispatcher. */
final class TaskBody implements Function2 {
    final Object target;
    final byte kind;

    TaskBody(Object target, Object completion, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        CropWorker worker = (CropWorker) target;
        worker.deliver(worker.crop());
        return Unit.INSTANCE;
    }
}

class WorkDispatchers {
    static final CoroutineContext DEFAULT = Dispatchers.getDefault();
}
