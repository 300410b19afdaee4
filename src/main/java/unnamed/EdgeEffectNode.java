/*
 * Draws overscroll edge effects around a node's content, in one of two modes fixed by the
 * constructor. Mode 0 draws the content and then each stretched effect directly on the canvas,
 * placing it with a rotation and a translation built from the StretchConfig offsets. Mode 1, on
 * hardware-accelerated canvases, records the content and the effects into a lazily created
 * RenderNode that is padded on an axis whose effect group is inactive. It then draws that node
 * shifted back, so the content keeps its place. Both modes push the size into the shared
 * OverscrollState first and invalidate it when any stretched effect's draw returns true.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectNode extends ModifierNodeBase implements DrawModifier {

    /**
     * 0 draws the stretch effects straight onto the canvas, 1 records the content and the effects
     * into a render node first.
     */
    public final byte mode;

    /**
     * Receives the size on every frame, supplies the offset used for release pulls in mode 1, and
     * is invalidated while a stretched effect still needs frames.
     */
    public final OverscrollState state;
    /**
     * Holds the per-edge effects and their release counterparts; the create methods return an
     * edge's effect, and draw creates missing release effects and stores them back here.
     */
    public final EdgeEffects effects;

    /**
     * Holds the {@link StretchConfig} in mode 0 and the lazily created {@link RenderNode} in mode 1.
     */
    public Object renderNode;

    // Draws the effect rotated by the given angle.
    public static boolean drawEdge(float angle, EdgeEffect edgeEffect, Canvas canvas) {
        // An angle of 0 needs no transform, so the save/restore pair is skipped; the result is
        // EdgeEffect.draw's, which is true while the effect needs another frame.
        if (angle == 0f) {
            return edgeEffect.draw(canvas);
        }
        // restoreToCount undoes the rotation, so the caller's canvas matrix is unchanged
        // afterwards.
        int count = canvas.save();
        canvas.rotate(angle);

        boolean ret = edgeEffect.draw(canvas);

        canvas.restoreToCount(count);
        return ret;
    }

    // The position packs x in the upper and y in the lower 32 bits.
    public static boolean drawEdgeAt(float angle, long position, EdgeEffect edgeEffect, Canvas canvas) {
        // Rotation comes before translation, so the translate moves along the rotated axes.
        // Example for the left edge: angle 270 with position (-height, offset) puts the effect's
        // origin at (offset, height) on the real canvas, with its width running up the left side.
        int count = canvas.save();
        canvas.rotate(angle);
        canvas.translate(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)));

        boolean ret = edgeEffect.draw(canvas);

        canvas.restoreToCount(count);
        return ret;
    }

    /**
     * Mode 0 constructor: renderNode holds the StretchConfig for the node's whole life, so
     * getRenderNode is only for mode 1.
     */
    public EdgeEffectNode(
            NodeCoordinator coordinator,
            OverscrollState state,
            EdgeEffects effects,
            StretchConfig effectSpec) {
        super();
        this.mode = 0;
        this.state = state;
        this.effects = effects;
        this.renderNode = effectSpec;
        this.attach(coordinator);

    }

    /**
     * Mode 1 constructor: renderNode stays null until the first hardware-accelerated draw with an
     * active effect creates it through getRenderNode.
     */
    public EdgeEffectNode(
            NodeCoordinator coordinator,
            OverscrollState state,
            EdgeEffects effects) {
        super();
        this.mode = 1;
        this.state = state;
        this.effects = effects;
        this.attach(coordinator);
    }

    @Override
    public final void draw(DrawScope scope) {
        byte mode = this.mode;
        OverscrollState state = this.state;
        EdgeEffects effects = this.effects;
        switch (mode) {
            case 0: {
                StretchConfig spec = (StretchConfig) this.renderNode;
                DrawContext context = scope.drawContext;
                // The size is pushed before the empty check, so the state is updated even when
                // only the content is drawn.
                state.updateSize(context.getSize());

                if (SizeUtils.isEmpty(context.getSize())) {
                    scope.drawContent();
                } else {
                    // Content is drawn first so the effects paint over it.
                    scope.drawContent();
                    state.density.getValue();
                    Canvas canvas = CanvasUtils.toCanvas(context.helper.getTimeZone());

                    // Records whether any effect's draw returned true; each later edge ORs its own
                    // result in.
                    boolean needsInvalidation = false;
                    if (EdgeEffects.isStretched(effects.left)) {
                        EdgeEffect leftEffect = effects.createLeft();
                        // Left edge: t0 is minus the height, which is the low 32 bits of the
                        // packed size, and t1 is the left offset in pixels. With the 270° rotation
                        // the effect starts at (t1, height) and runs up the side. Example: height
                        // 800 and offset 12 give position (-800, 12) and origin (12, 800).
                        float t0 = -Float.intBitsToFloat((int) (context.getSize() & 0xFFFFFFFFL));
                        float t1 = scope.toPx(spec.getLeftOffset(scope.getLayoutDirection()));
                        long position = (long) Float.floatToRawIntBits(t0) << 32 | Float.floatToRawIntBits(t1) & 0xFFFFFFFFL;
                        boolean pull = drawEdgeAt(270f, position, leftEffect, canvas);
                        needsInvalidation = pull;
                    }

                    if (EdgeEffects.isStretched(effects.top)) {
                        EdgeEffect topEffect = effects.createTop();
                        // No rotation here, only a downward shift by spec.top in pixels, so this
                        // effect's origin is (0, top).
                        float t0 = scope.toPx(spec.top);
                        long position = (long) Float.floatToRawIntBits(0f) << 32 | Float.floatToRawIntBits(t0) & 0xFFFFFFFFL;
                        boolean pull = drawEdgeAt(0f, position, topEffect, canvas);
                        if (pull || needsInvalidation) {
                            needsInvalidation = true;
                        }
                    }

                    if (EdgeEffects.isStretched(effects.bottom)) {
                        EdgeEffect bottomEffect = effects.createBottom();
                        // This effect is rotated 90°, which maps a translation (0, t) to the
                        // canvas point (-t, 0). With t = -round(width) + right offset it starts at
                        // (width - offset, 0) and runs down the right side. Example: width 400 and
                        // offset 8 give t = -392 and origin (392, 0).
                        int rounded = MathUtils.round(Float.intBitsToFloat((int) (context.getSize() >> 32)));
                        float t0 = -(float) rounded;
                        float t1 = scope.toPx(spec.getRightOffset(scope.getLayoutDirection()));
                        float top = t0 + t1;
                        long position = (long) Float.floatToRawIntBits(0f) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
                        boolean pull = drawEdgeAt(90f, position, bottomEffect, canvas);
                        if (pull || needsInvalidation)
                            needsInvalidation = true;
                    }

                    if (EdgeEffects.isStretched(effects.right)) {
                        EdgeEffect rightEffect = effects.createRight();
                        float t0 = scope.toPx(spec.bottom);
                        // Rotated 180°, a translation (t1, t2) lands at (-t1, -t2). So t1 = -width
                        // and t2 = -height + spec.bottom put the origin at (width, height -
                        // bottom), with the effect running leftward along the bottom. Example: 400
                        // by 800 with a 10-pixel bottom gives (400, 790).
                        float t1 = -Float.intBitsToFloat((int) (context.getSize() >> 32));
                        float t2 = -Float.intBitsToFloat((int) (context.getSize() & 0xFFFFFFFFL)) + t0;
                        long position = ((long) Float.floatToRawIntBits(t1) << 32 | Float.floatToRawIntBits(t2) & 0xFFFFFFFFL);
                        boolean pull = drawEdgeAt(180f, position, rightEffect, canvas);
                        if (pull || needsInvalidation)
                            needsInvalidation = true;
                    }
                    // One invalidation covers every edge that still animates.
                    if (needsInvalidation) {
                        state.invalidate();
                    }
                }
                return;
            }
            default: {
                DrawContext context = scope.drawContext;
                state.updateSize(context.getSize());
                Canvas c = CanvasUtils.toCanvas(context.helper.getTimeZone());
                state.density.getValue();

                if (SizeUtils.isEmpty(context.getSize())) {
                    scope.drawContent();
                } else if (!c.isHardwareAccelerated()) {
                    EdgeEffect effect;
                    EdgeEffect releaseEffect;
                    effect = effects.top;
                    if (effect != null) {
                        effect.finish();
                    }
                    effect = effects.right;
                    if (effect != null) {
                        effect.finish();
                    }
                    effect = effects.left;
                    if (effect != null) {
                        effect.finish();
                    }
                    effect = effects.bottom;
                    if (effect != null) {
                        effect.finish();
                    }
                    releaseEffect = effects.topRelease;
                    if (releaseEffect != null) {
                        releaseEffect.finish();
                    }
                    releaseEffect = effects.rightRelease;
                    if (releaseEffect != null) {
                        releaseEffect.finish();
                    }
                    releaseEffect = effects.leftRelease;
                    if (releaseEffect != null) {
                        releaseEffect.finish();
                    }
                    releaseEffect = effects.bottomRelease;
                    if (releaseEffect != null) {
                        releaseEffect.finish();
                    }

                    scope.drawContent();
                } else {
                    float dX = 0.0F;
                    float dY = 0.0F;
                    // Padding of 30 dp in pixels. Below, the node grows by twice this on an axis
                    // whose effect group is inactive, and the content is shifted by it on that
                    // axis.
                    float defaultSize = scope.toPx(30.0F);
                    // heightDefined is true when top or right is stretched or its release effect
                    // is releasing; widthDefined is the same test for left and bottom.
                    boolean heightDefined = !EdgeEffects.isStretched(effects.top) && !EdgeEffects.isReleasing(effects.topRelease) && !EdgeEffects.isStretched(effects.right) && !EdgeEffects.isReleasing(effects.rightRelease) ? false : true;
                    boolean widthDefined;
                    if (!EdgeEffects.isStretched(effects.left) && !EdgeEffects.isReleasing(effects.leftRelease) && !EdgeEffects.isStretched(effects.bottom) && !EdgeEffects.isReleasing(effects.bottomRelease)) {
                        widthDefined = false;
                    } else {
                        widthDefined = true;
                    }

                    RenderNode node;
                    // Sizing cases: when both groups are active the node keeps the canvas size,
                    // only heightDefined widens it by two paddings, and only widthDefined makes it
                    // taller by two paddings. Example: a 1080 by 1920 canvas with 60 pixels of
                    // padding and only heightDefined gives a 1200 by 1920 node.
                    if (heightDefined && widthDefined) {
                        node = this.getRenderNode();
                        int width = c.getWidth();
                        int height = c.getHeight();
                        RenderNodeUtils.setSize(node, width, height);
                    } else if (heightDefined) {
                        node = this.getRenderNode();
                        int width = c.getWidth() + MathUtils.round(defaultSize) * 2;
                        int height = c.getHeight();
                        RenderNodeUtils.setSize(node, width, height);
                    } else {
                        // With no effect active there is nothing to record, so the content is
                        // drawn directly and the node is left untouched.
                        if (!widthDefined) {
                            scope.drawContent();
                            return;
                        }

                        node = this.getRenderNode();
                        int width = c.getWidth();
                        int height = c.getHeight();
                        int padding = MathUtils.round(defaultSize);
                        int paddedHeight = height + padding * 2;
                        RenderNodeUtils.setSize(node, width, paddedHeight);
                    }

                    // From here until endRecording, everything is drawn into the node, not onto c.
                    RecordingCanvas recordingCanvas = this.getRenderNode().beginRecording();
                    EdgeOrientation horizontal = EdgeOrientation.Horizontal;

                    // A releasing release effect is drawn once for this frame and then finished,
                    // so its draw result does not count toward invalidation. Each release effect
                    // is drawn 180° away from its edge's effect: 90 here against 270 for left.
                    if (EdgeEffects.isReleasing(effects.leftRelease)) {
                        EdgeEffect leftRelease = effects.leftRelease;
                        if (leftRelease == null) {
                            leftRelease = effects.createEffect(horizontal);
                            effects.leftRelease = leftRelease;
                        }
                        drawEdge(90f, leftRelease, recordingCanvas);
                        leftRelease.finish();
                    }

                    boolean needsInvalidation;
                    // A stretched edge is drawn and, if it is also releasing, its current stretch
                    // is handed to the release effect. The distance is read through
                    // EdgeEffectApi31 on API 31 and above and is 0 below it. The pull is placed
                    // along the edge using the state's offset.
                    if (EdgeEffects.isStretched(effects.left)) {
                        EdgeEffect leftEffect = effects.createLeft();
                        needsInvalidation = drawEdge(270.0F, leftEffect, recordingCanvas);
                        if (EdgeEffects.isReleasing(effects.left)) {
                            // Left uses the low 32 bits of the offset and pulls at 1 minus that
                            // value, because its 270° rotation runs the effect's own axis opposite
                            // to that coordinate. Top and bottom, at 0° and 90°, use their
                            // component as is, and right, at 180°, is mirrored like left. Example:
                            // an offset component of 0.25 pulls the left release effect at 0.75.
                            float unconsumed = Float.intBitsToFloat((int) (state.getOffset() & 0XFFFFFFFFL));
                            EdgeEffect leftRelease = effects.leftRelease;
                            if (leftRelease == null) {
                                leftRelease = effects.createEffect(horizontal);
                                effects.leftRelease = leftRelease;
                            }

                            float distance = 0f;
                            if (Build.VERSION.SDK_INT >= 31) {
                                distance = EdgeEffectApi31.getDistanceCompat(leftEffect);
                            }

                            if (Build.VERSION.SDK_INT >= 31) {
                                EdgeEffectApi31.pull(leftRelease, distance, 1f - unconsumed);
                            } else {
                                leftRelease.onPull(distance, 1f - unconsumed);
                            }
                        }
                    } else {
                        needsInvalidation = false;
                    }

                    // Missing release effects are created with their edge pair's orientation:
                    // horizontal for left and bottom, vertical for top and right.
                    EdgeOrientation vertical = EdgeOrientation.Vertical;
                    if (EdgeEffects.isReleasing(effects.topRelease)) {
                        EdgeEffect topRelease = effects.topRelease;
                        if (topRelease == null) {
                            topRelease = effects.createEffect(vertical);
                            effects.topRelease = topRelease;
                        }

                        drawEdge(180f, topRelease, recordingCanvas);
                        topRelease.finish();
                    }

                    if (EdgeEffects.isStretched(effects.top)) {
                        EdgeEffect topEffect = effects.createTop();
                        boolean pull = drawEdge(0F, topEffect, recordingCanvas);
                        needsInvalidation = pull || needsInvalidation;
                        if (EdgeEffects.isReleasing(effects.top)) {
                            float unconsumed = Float.intBitsToFloat((int) (state.getOffset() >> 32));
                            EdgeEffect topRelease = effects.topRelease;
                            if (topRelease == null) {
                                topRelease = effects.createEffect(vertical);
                                effects.topRelease = topRelease;
                            }

                            float distance = 0F;
                            if (Build.VERSION.SDK_INT >= 31) {
                                distance = EdgeEffectApi31.getDistanceCompat(topEffect);
                            }

                            if (Build.VERSION.SDK_INT >= 31) {
                                EdgeEffectApi31.pull(topRelease, distance, unconsumed);
                            } else {
                                topRelease.onPull(distance, unconsumed);
                            }
                        }
                    }

                    if (EdgeEffects.isReleasing(effects.bottomRelease)) {
                        EdgeEffect bottomRelease = effects.bottomRelease;
                        if (bottomRelease == null) {
                            bottomRelease = effects.createEffect(horizontal);
                            effects.bottomRelease = bottomRelease;
                        }

                        drawEdge(270f, bottomRelease, recordingCanvas);
                        bottomRelease.finish();
                    }

                    if (EdgeEffects.isStretched(effects.bottom)) {
                        EdgeEffect bottomEffect = effects.createBottom();
                        boolean pull = drawEdge(90.0F, bottomEffect, recordingCanvas);
                        needsInvalidation = pull || needsInvalidation;
                        if (EdgeEffects.isReleasing(effects.bottom)) {
                            float unconsumed = Float.intBitsToFloat((int) (state.getOffset() & 0XFFFFFFFFL));
                            EdgeEffect bottomRelease = effects.bottomRelease;
                            if (bottomRelease == null) {
                                bottomRelease = effects.createEffect(horizontal);
                                effects.bottomRelease = bottomRelease;
                            }

                            float distance = 0f;
                            if (Build.VERSION.SDK_INT >= 31) {
                                distance = EdgeEffectApi31.getDistanceCompat(bottomEffect);
                            }

                            if (Build.VERSION.SDK_INT >= 31) {
                                EdgeEffectApi31.pull(bottomRelease, distance, unconsumed);
                            } else {
                                bottomRelease.onPull(distance, unconsumed);
                            }
                        }
                    }

                    if (EdgeEffects.isReleasing(effects.rightRelease)) {
                        EdgeEffect rightRelease = effects.rightRelease;
                        if (rightRelease == null) {
                            rightRelease = effects.createEffect(vertical);
                            effects.rightRelease = rightRelease;
                        }

                        drawEdge(0f, rightRelease, recordingCanvas);
                        rightRelease.finish();
                    }

                    if (EdgeEffects.isStretched(effects.right)) {
                        EdgeEffect rightEffect = effects.createRight();
                        boolean pull = drawEdge(180f, rightEffect, recordingCanvas);
                        needsInvalidation = pull || needsInvalidation;
                        if (EdgeEffects.isReleasing(effects.right)) {
                            float unconsumed = Float.intBitsToFloat((int) (state.getOffset() >> 32));
                            EdgeEffect rightRelease = effects.rightRelease;
                            if (rightRelease == null) {
                                rightRelease = effects.createEffect(vertical);
                                effects.rightRelease = rightRelease;
                            }

                            float distance = 0f;
                            if (Build.VERSION.SDK_INT >= 31) {
                                distance = EdgeEffectApi31.getDistanceCompat(rightEffect);
                            }

                            if (Build.VERSION.SDK_INT >= 31) {
                                EdgeEffectApi31.pull(rightRelease, distance, 1f - unconsumed);
                            } else {
                                rightRelease.onPull(distance, 1f - unconsumed);
                            }
                        }
                    }

                    // Only the stretched effects' results count here, since each release effect
                    // was finished after one draw.
                    if (needsInvalidation) {
                        state.invalidate();
                    }

                    // On an axis padded above, the content is shifted into the node by one padding
                    // so it sits inside the padding; on an unpadded axis the shift is 0.
                    float translateX;
                    if (widthDefined) {
                        translateX = dX;
                    } else {
                        translateX = defaultSize;
                    }

                    // From here on, defaultSize serves as the vertical shift: 0 when
                    // heightDefined, otherwise the padding.
                    if (heightDefined) {
                        defaultSize = dY;
                    }

                    // The draw context's helper is pointed at a recorder wrapping the recording
                    // canvas, with the current size, so drawContent records into the node. The
                    // values read just before this are put back in the finally block, even if
                    // drawing throws.
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    CanvasRecorder recorder = new CanvasRecorder();
                    recorder.canvas = recordingCanvas;
                    long size = context.getSize();
                    RowSource previousCodec = context.helper.getCodecOrNull();
                    LayoutDirection previousDirection = context.helper.getTimeSource();
                    Density2 previousCanvas = context.helper.getTimeZone();
                    long previousMillis = context.helper.getTimeMillis();
                    ComponentHelper helper = context.helper;
                    SavedLayer previousLayer = (SavedLayer) helper.cache;
                    helper.setCodec(scope);
                    helper.setPolicy(layoutDirection);
                    helper.setTimeSource(recorder);
                    helper.setTimeMillis(size);
                    helper.cache = null;
                    recorder.begin();

                    // The inner finally undoes the translation before the outer one restores the
                    // helper, so the shift does not carry into later drawing.
                    try {
                        ((TypedHolder) helper.state).translate(translateX, defaultSize);

                        try {
                            scope.drawContent();
                        } finally {
                            ((TypedHolder) helper.state).translate(-translateX, -defaultSize);
                        }
                    } finally {
                        recorder.end();
                        helper = context.helper;
                        helper.setCodec(previousCodec);
                        helper.setPolicy(previousDirection);
                        helper.setTimeSource(previousCanvas);
                        helper.setTimeMillis(previousMillis);
                        helper.cache = previousLayer;
                    }

                    // Recording has to end before the node can be drawn.
                    this.getRenderNode().endRecording();
                    int count = c.save();
                    // Drawing the node at minus the shift cancels the shift applied while
                    // recording, so the content lands where it would without the node. Example: a
                    // shift of 60 on x records the content at node x 60, which appears at canvas x
                    // 0.
                    c.translate(-translateX, -defaultSize);
                    c.drawRenderNode(this.getRenderNode());
                    c.restoreToCount(count);
                }
                return;
            }
        }
    }

    /**
     * Creates the node on first use and caches it in renderNode; it is only for mode 1, where that
     * field holds no StretchConfig.
     */
    public RenderNode getRenderNode() {
        RenderNode node = (RenderNode) this.renderNode;
        if (node == null) {
            node = RenderNodeUtils.create();
            renderNode = node;
        }
        return node;
    }
}
