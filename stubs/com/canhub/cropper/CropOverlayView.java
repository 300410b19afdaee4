// Stand-in for Android Image Cropper's CropOverlayView: the crop window settings the crop step reads (free aspect ratio, the whole image as window).
package com.canhub.cropper;

public class CropOverlayView {
    /** Fixed aspect ratio on or off. */
    public boolean x0;
    private final int aspectRatioX = 1;
    private final int aspectRatioY = 1;

    public int getAspectRatioX() {
        return aspectRatioX;
    }

    public int getAspectRatioY() {
        return aspectRatioY;
    }
}
