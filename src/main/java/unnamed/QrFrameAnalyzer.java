/*
 * Frames arrive through analyze, one per call. Each frame is decoded over its full area with
 * ZXing's QR reader in TRY_HARDER mode. The first text found is handed to the activity on the UI
 * thread. The delivered flag keeps later frames from decoding again.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.er.mo.apps.mypasswords.ScannerActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes a QR code in each camera frame's luminance plane. The first decoded text ends the scanner
 * with RESULT_OK and the text under EXTRA_SCAN_RESULT; a frame without a code is dropped.
 */
public final class QrFrameAnalyzer implements FrameAnalyzer {
    public static final String EXTRA_SCAN_RESULT = "com.er.mo.apps.mypasswords.EXTRA_SCAN_RESULT";

    private final ScannerActivity activity;
    private final QRCodeReader reader = new QRCodeReader();
    /**
     * volatile, so a frame analyzed on another thread sees the flag once a result is found.
     */
    private volatile boolean delivered;

    public QrFrameAnalyzer(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void analyze(CameraFrame frame) {
        try {
            if (delivered) {
                return;
            }
            // The crop covers the whole frame, from 0,0 at full width and height, and is not
            // mirrored.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame.luminance, frame.width, frame.height,
                    0, 0, frame.width, frame.height, false);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            Result result;
            try {
                result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            } catch (ReaderException noCode) {
                return;
            } finally {
                // The reader's state is cleared after each attempt, whether it succeeded or threw.
                reader.reset();
            }
            String text = result.getText();
            // Set before posting, so frames that arrive while the finish is pending return early.
            delivered = true;
            activity.runOnUiThread(() -> {
                // Skips delivery if the activity is already finishing.
                if (!activity.isFinishing()) {
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_SCAN_RESULT, text));
                    activity.finish();
                }
            });
        } finally {
            // The frame is closed on every path, the early returns included.
            frame.close();
        }
    }
}
