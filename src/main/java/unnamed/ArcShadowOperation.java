/*
 * Paints an arc shape's shadow as a radial gradient. A negative sweep draws only the
 * gradient-filled arc inside the shape's own bounds. Otherwise a wedge from the center along the
 * arc is built in the renderer's shared path g, the bounds grow outward by offset, the wedge is
 * clipped out and drawn with h, and the arc is then drawn. Colors and stops go through
 * ShadowRenderer's static arrays k and l, which every call overwrites.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowOperation extends DrawOperation {

    public final ArcShape shape;

    public ArcShadowOperation(ArcShape shape) {
        this.shape = shape;
    }

    @Override
    public final void draw(Matrix transform, ShadowRenderer shadowRenderer, int offset, Canvas canvas) {
        RectF rect = ArcShape.sharedRect;

        float startAngle = shape.startAngle;
        float endAngle = shape.sweepAngle;
        RectF bounds = new RectF(shape.left, shape.top, shape.right, shape.bottom);

        Paint shadowPaint = shadowRenderer.b;
        // The sign of the sweep picks the mode; a negative sweep reverses the color order and
        // leaves the bounds at their original size.
        boolean drawShadowInsideClip = endAngle < 0;
        Path cornerShadowPath = shadowRenderer.g;

        if (drawShadowInsideClip) {
            ShadowRenderer.k[0] = 0;
            ShadowRenderer.k[1] = shadowRenderer.f;
            ShadowRenderer.k[2] = shadowRenderer.e;
            ShadowRenderer.k[3] = shadowRenderer.d;
        } else {
            cornerShadowPath.rewind();
            cornerShadowPath.moveTo(bounds.centerX(), bounds.centerY());
            cornerShadowPath.arcTo(bounds, startAngle, endAngle);
            cornerShadowPath.close();

            bounds.inset(-offset, -offset);
            ShadowRenderer.k[0] = 0;
            ShadowRenderer.k[1] = shadowRenderer.d;
            ShadowRenderer.k[2] = shadowRenderer.e;
            ShadowRenderer.k[3] = shadowRenderer.f;
        }

        float radius = bounds.width() / 2.0f;
        // Returns when the bounds have no width, before a gradient with a nonpositive radius is
        // built or offset is divided by it.
        if (radius <= 0) {
            return;
        }

        // The inner stop marks where the offset band starts: radius 50 and offset 10 give l[1] =
        // 0.8 and l[2] = 0.9, halfway to the edge.
        float innerThreshold = 1f - (offset / radius);
        ShadowRenderer.l[1] = innerThreshold;
        ShadowRenderer.l[2] = innerThreshold + ((1f - innerThreshold) / 2f);

        shadowPaint.setShader(
                new RadialGradient(
                        bounds.centerX(),
                        bounds.centerY(),
                        radius,
                        ShadowRenderer.k,
                        ShadowRenderer.l,
                        Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(transform);
        canvas.scale(1.0f, bounds.height() / bounds.width());

        if (!drawShadowInsideClip) {
            canvas.clipPath(cornerShadowPath, Region.Op.DIFFERENCE);
            canvas.drawPath(cornerShadowPath, shadowRenderer.h);
        }

        canvas.drawArc(bounds, startAngle, endAngle, true, shadowPaint);
        canvas.restore();
    }
}
