/*
 * Lists names and creates an object from a Context, letting reflective lookup and invocation
 * failures propagate.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface ReflectiveFactory {
    List getNames();

    Object createInstance(Context context) throws NoSuchMethodException, InvocationTargetException;
}
