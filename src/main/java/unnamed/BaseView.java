/*
 * Abstract Android View base implementing ViewCallbacks, with a shared constant DEFAULT_VALUE of
 * zero.
 */
package unnamed;

import android.view.View;

public abstract class BaseView extends View implements ViewCallbacks {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ViewLambda((byte) 4);
    }
}
