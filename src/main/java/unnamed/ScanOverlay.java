package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The scanner's viewfinder: a square outline in the middle of the preview, where the code should be.
 */
public final class ScanOverlay extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScanOverlay(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        float side = Math.min(getWidth(), getHeight()) * 0.7f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, paint);
    }
}
