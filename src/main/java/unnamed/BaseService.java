/*
 * Abstract base for the app's Android services; it declares no members of its own.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {}
