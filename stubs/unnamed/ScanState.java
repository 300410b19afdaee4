// Stand-in for CameraX's PreviewView (renamed): a frame layout that shows the camera stand-in's picture.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ScanState extends FrameLayout {
    public ScanState(Context context) {
        super(context);
    }

    void showFrame(Bitmap picture) {
        post(() -> {
            ImageView view = new ImageView(getContext());
            view.setImageBitmap(picture);
            removeAllViews();
            addView(view, new LayoutParams(-1, -1));
        });
    }
}
