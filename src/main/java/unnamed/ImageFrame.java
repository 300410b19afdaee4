/*
 * Wraps an android.media.Image as an ImageProxy. Size, format and close are delegated to the
 * image, while the plane holders and frame info are computed once in the constructor.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class ImageFrame implements ImageProxy {
    public final Image image;
    public final ImagePlane[] planes;
    public final ImmutableImageInfo frameInfo;

    public ImageFrame(Image image) {
        this.image = image;
        Image.Plane[] rawPlanes = image.getPlanes();
        // Image.getPlanes may return null. An empty array is stored in that case, so getPlanes
        // here never returns null.
        if (rawPlanes != null) {
            ImagePlane[] holders = new ImagePlane[rawPlanes.length];
            for (int i = 0; i < rawPlanes.length; i++) {
                holders[i] = new ImagePlane(rawPlanes[i], (byte) 6);
            }
            this.planes = holders;
        } else {
            this.planes = new ImagePlane[0];
        }
        TagBundles bundle = TagBundles.EMPTY;
        long timestamp = image.getTimestamp();
        // Frame info carries the image timestamp, the empty tag bundle, two zero int fields and a
        // new identity Matrix. It is built once, so later changes to the image are not reflected
        // in it.
        this.frameInfo = new ImmutableImageInfo(bundle, timestamp, 0, new Matrix(), 0);
    }

    @Override
    public final Image getImage() {
        return this.image;
    }

    @Override
    public final int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.image.getWidth();
    }

    /**
     * Closes the wrapped Image. The cached planes and frame info still refer to it afterwards.
     */
    @Override
    public final void close() {
        this.image.close();
    }

    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public final ImagePlane[] getPlanes() {
        return this.planes;
    }

    @Override
    public final ImageInfoSource getFrameInfo() {
        return this.frameInfo;
    }
}
