// Stand-in for CameraX's ProcessCameraProvider (renamed): the camera is a device, so binding an analysis delivers one frame, the luminance of the image file named by the setting "frame_file" in the "camera_stand_in" preferences (none: no frames).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executor;

public final class ScanRecord {
    public static final ScanRecord shared = new ScanRecord();

    public final ScanHolder holder = new ScanHolder();
    private FrameAnalysis bound;

    public void unbindAll() {
        bound = null;
    }

    public void bindToLifecycle(Activity owner, ScanState preview, FrameAnalysis analysis) {
        bound = analysis;
        String path = owner.getSharedPreferences("camera_stand_in", Context.MODE_PRIVATE).getString("frame_file", null);
        Bitmap picture = null;
        try {
            byte[] data = path == null ? null : Files.readAllBytes(Paths.get(path));
            picture = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            // An unreadable file gives no frames.
        }
        if (picture == null) {
            return;
        }
        preview.showFrame(picture);
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] argb = new int[width * height];
        picture.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[width * height];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            luminance[i] = (byte) ((((c >> 16) & 0xFF) * 299 + ((c >> 8) & 0xFF) * 587 + (c & 0xFF) * 114) / 1000);
        }
        CameraFrame frame = new CameraFrame(width, height, luminance);
        analysis.executor.execute(() -> {
            if (bound == analysis) {
                analysis.analyzer.analyze(frame);
            }
        });
    }
}

/** Stand-in for CameraX's ImageAnalysis: the analyzer and the executor it runs on. */
final class FrameAnalysis {
    Executor executor;
    FrameAnalyzer analyzer;

    void setAnalyzer(Executor executor, FrameAnalyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }
}

/** Stand-in for ImageAnalysis.Analyzer. */
interface FrameAnalyzer {
    void analyze(CameraFrame frame);
}

/** Stand-in for ImageProxy: one frame's luminance plane (row stride = width). */
final class CameraFrame {
    final int width;
    final int height;
    final byte[] luminance;

    CameraFrame(int width, int height, byte[] luminance) {
        this.width = width;
        this.height = height;
        this.luminance = luminance;
    }

    void close() {
    }
}
