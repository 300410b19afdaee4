/*
 * Builds the image spec combinations: two bundles, each pairing a PRIV spec on the private media
 * with either a JPEG or a JPEG_R spec on the JPEG media, in that bundle order.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ImageSpecFactory {
    public static final SpecSet primarySpec = new SpecSet(new SpecFactory((byte)18));
    public static final SpecSet secondarySpec = new SpecSet(new SpecFactory((byte)19));
    public static ArrayList<ImageSpecBundle> buildImageSpecs(MediaSpec privateMedia, MediaSpec jpegMedia) {
        ArrayList<ImageSpecBundle> list = new ArrayList<>();
        ImageSpecBundle bundle = new ImageSpecBundle();
        // All four specs share this one default-quality format.
        FormatOption format1 = FormatOption.defaultQuality;
        bundle.add(ImageSpec.create(ImageType.PRIV, privateMedia, format1));
        bundle.add(ImageSpec.create(ImageType.JPEG, jpegMedia, format1));
        list.add(bundle);
        ImageSpecBundle bundle2 = new ImageSpecBundle();
        bundle2.add(ImageSpec.create(ImageType.PRIV, privateMedia, format1));
        bundle2.add(ImageSpec.create(ImageType.JPEG_R, jpegMedia, format1));
        list.add(bundle2);
        return list;
    }
}
