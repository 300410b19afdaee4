// Stand-in for Android Image Cropper's CropImageView (renamed): holds the picked image, rotates and flips it, draws it, and crops the whole window through CropWorker.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;

import com.canhub.cropper.CropOverlayView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;

public class ImageEditView extends android.view.View {
    /** The largest side the shown bitmap is decoded at; larger images are subsampled. */
    static final int MAX_DECODE = 2048;

    final CropOverlayView overlayView = new CropOverlayView();
    Action2 cropCompleteListener;
    Bitmap bitmap;
    int sampleSize = 1;
    Uri imageUri;
    Uri customOutputUri;
    int rotationDegrees;
    boolean flipX;
    boolean flipY;
    Reference cropJobRef;
    boolean cropping;
    private final Matrix matrix = new Matrix();

    ImageEditView(Context context) {
        super(context);
    }

    void setOnCropImageCompleteListener(Object listener) {
        this.cropCompleteListener = (Action2) listener;
    }

    /** Loads the image behind the uri (subsampled to MAX_DECODE); an unreadable uri leaves the view empty. */
    void setImageUri(Uri uri) {
        if (uri == null || uri.equals(imageUri)) {
            return;
        }
        imageUri = uri;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            sampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_DECODE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            bitmap = null;
        }
        applyTransform(getWidth(), getHeight(), true, false);
    }

    /** The crop window: the whole image, as four corners in bitmap coordinates. */
    float[] getCropPoints() {
        int w = bitmap == null ? 0 : bitmap.getWidth();
        int h = bitmap == null ? 0 : bitmap.getHeight();
        return new float[]{0, 0, w, 0, w, h, 0, h};
    }

    void rotate(int degrees) {
        rotationDegrees = ((rotationDegrees + degrees) % 360 + 360) % 360;
        applyTransform(getWidth(), getHeight(), true, false);
    }

    /** Fits the rotated and flipped image into width x height and redraws. */
    void applyTransform(int width, int height, boolean inner, boolean animate) {
        matrix.reset();
        if (bitmap != null && width > 0 && height > 0) {
            matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
            matrix.postRotate(rotationDegrees);
            matrix.postScale(flipX ? -1 : 1, flipY ? -1 : 1);
            boolean sideways = rotationDegrees % 180 != 0;
            float w = sideways ? bitmap.getHeight() : bitmap.getWidth();
            float h = sideways ? bitmap.getWidth() : bitmap.getHeight();
            float scale = Math.min(width / w, height / h);
            matrix.postScale(scale, scale);
            matrix.postTranslate(width / 2f, height / 2f);
        }
        invalidate();
    }

    void updateProgressBar() {
        cropping = cropJobRef != null && cropJobRef.get() != null;
    }

    /** The crop worker's result: the saved image's uri, or null when cropping failed. */
    void onCropDone(Uri saved) {
        cropJobRef = null;
        updateProgressBar();
        if (cropCompleteListener != null) {
            cropCompleteListener.invoke(saved);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        applyTransform(w, h, true, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }
}
