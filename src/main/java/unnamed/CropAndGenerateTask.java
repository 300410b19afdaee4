/*
 * Performs one of two actions chosen by the type byte when invoked. Type 0 creates a temporary
 * JPEG file in the app's images directory, turns it into a FileProvider content URI, and starts an
 * asynchronous crop of the ImageEditView held in the state holder, writing into that URI. Any
 * other type builds a password from the generator settings stored in shared preferences and stores
 * it in the same holder. Any throwable raised along the way leaves invoke unwrapped through
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Pair;

import androidx.core.content.FileProvider;

import com.canhub.cropper.CropOverlayView;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class CropAndGenerateTask implements Callback {

    /**
     * 0 selects the crop path; every other value selects password generation.
     */
    public final byte type;
    public final Context context;
    /**
     * The holder is read as the cropper view on the crop path and written with the generated
     * password on the other path.
     */
    public final MutableStateHolder settings;

    public CropAndGenerateTask(Context context, MutableStateHolder param, byte type) {
        this.type = type;
        this.context = context;
        this.settings = param;
    }

    @Override
    public final Object invoke() {
        try {
            UnitValue unit = UnitValue.INSTANCE;
            MutableStateHolder param = settings;
            Context context = this.context;
            switch (this.type) {
                default:
                    // The file name is the package name plus "_preferences", the name AndroidX
                    // PreferenceManager uses for its default preferences, so the settings screen
                    // and this code share one file.
                    SharedPreferences settings =
                            context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                    // When a key is missing the defaults give a 16-character password using
                    // lowercase, uppercase, digits and symbols.
                    param.setValue(
                            PasswordGenerator.generate(
                                    settings.getInt("pg_length", 16),
                                    settings.getBoolean("pg_lowercase", true),
                                    settings.getBoolean("pg_uppercase", true),
                                    settings.getBoolean("pg_digits", true),
                                    settings.getBoolean("pg_symbols", true)));
                    break;
                case 0:
                    Bitmap.CompressFormat outputFormat = Bitmap.CompressFormat.JPEG;

                    File outputDirectory = FileUtils.getImagesDir(context);

                    // createTempFile puts a random part between "cropped_" and ".jpg"; its
                    // IOException is rethrown unchanged by the catch below.
                    File outputFile = File.createTempFile("cropped_", ".jpg", outputDirectory);

                    Uri outputUri =
                            FileProvider.getUriForFile(
                                    context,
                                    "com.er.mo.apps.mypasswords.fileprovider",
                                    outputFile
                            );

                    // A null view means nothing is launched, and the temp file is deleted further
                    // down.
                    ImageEditView cropper = (ImageEditView) param.getValue();
                    boolean launched = false;
                    if (cropper != null) {
                        if (cropper.cropCompleteListener != null) {
                            CropOverlayView overlayView = cropper.overlayView;
                            Integer zero = 0;
                            Bitmap bitmap = cropper.bitmap;
                            if (bitmap != null) {
                                // Cancel a crop that is still running for this view
                                Reference jobRef = cropper.cropJobRef;
                                // The job reference is weak, so a worker that has already been
                                // collected is simply not cancelled.
                                CropWorker previousWorker;
                                if (jobRef != null) {
                                    previousWorker = (CropWorker) jobRef.get();
                                } else {
                                    previousWorker = null;
                                }
                                if (previousWorker != null) {
                                    previousWorker.job.cancel(null);
                                }
                                Pair size;
                                // With no downsampling the requested size is 0 by 0; otherwise the
                                // loaded bitmap size is scaled back up, for example a 500x400
                                // bitmap with sampleSize 4 requests 2000x1600.
                                if (cropper.sampleSize <= 1) {
                                    size = new Pair<>(zero, zero);
                                } else {
                                    Integer scaledWidth = bitmap.getWidth() * cropper.sampleSize;
                                    Integer scaledHeight = bitmap.getHeight() * cropper.sampleSize;
                                    size = new Pair<>(scaledWidth, scaledHeight);
                                }
                                Integer width = (Integer) size.first;
                                Integer height = (Integer) size.second;
                                Context viewContext = cropper.getContext();
                                WeakReference viewRef = new WeakReference<>(cropper);
                                Uri imageUri = cropper.imageUri;
                                float[] cropPoints = cropper.getCropPoints();
                                int rotation = cropper.rotationDegrees;
                                int reqWidth = width;
                                int reqHeight = height;
                                boolean fixAspectRatio = overlayView.x0;
                                int aspectRatioX = overlayView.getAspectRatioX();
                                int aspectRatioY = overlayView.getAspectRatioY();
                                boolean flipHorizontally = cropper.flipX;
                                boolean flipVertically = cropper.flipY;
                                // The view's customOutputUri is used only when the FileProvider
                                // URI is null.
                                Uri saveUri = outputUri == null ? cropper.customOutputUri : outputUri;
                                ResizeMode resizeMode = ResizeMode.RESIZE_INSIDE;
                                CropWorker worker = new CropWorker(viewContext, viewRef, imageUri, bitmap, cropPoints,
                                        rotation, reqWidth, reqHeight, fixAspectRatio, aspectRatioX, aspectRatioY,
                                        1024, 1024, flipHorizontally, flipVertically, resizeMode, outputFormat, saveUri);
                                // The new worker is stored weakly on the view so the next crop
                                // request can find and cancel it, as done above.
                                cropper.cropJobRef = new WeakReference<>(worker);
                                CropWorker started = (CropWorker) cropper.cropJobRef.get();
                                // The returned job is stored on the worker, which is what the
                                // cancel call above reaches on the next request.
                                started.job = Coroutines.launch(started, WorkDispatchers.DEFAULT, null,
                                        new TaskBody(started, null, (byte) 3), 2);
                                cropper.updateProgressBar();
                                // This is set only when a listener is present and a bitmap is
                                // loaded.
                                launched = true;
                            }
                        } else {
                            Failures.illegalState("mOnCropImageCompleteListener is not set");
                            // If illegalState returns, invoke returns null instead of UnitValue.
                            unit = null;
                        }
                    }
                    // Deletes the temp file whenever no crop started: no view, no completion
                    // listener, or no loaded bitmap.
                    if (!launched) {
                        outputFile.delete();
                    }
                    break;
            }

            return unit;
        } catch (Throwable thrown) {
            // Checked exceptions such as the IOException from createTempFile are rethrown as they
            // are, without a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure turns the cast into a no-op, so any throwable passes; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
