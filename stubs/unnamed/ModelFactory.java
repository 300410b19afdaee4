// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (renamed): makes a ViewModel through its (Application) or no-argument constructor.
package unnamed;

import android.app.Application;

public class ModelFactory {
    public Object create(Class modelClass, ModelExtras extras) {
        try {
            try {
                // extras is never read: the application always comes from App.instance.
                return modelClass.getConstructor(Application.class).newInstance(com.er.mo.apps.mypasswords.App.instance);
            } catch (NoSuchMethodException e) {
                java.lang.reflect.Constructor constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
