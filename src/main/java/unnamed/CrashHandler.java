package unnamed;

import android.content.Context;
import android.content.Intent;

import com.er.mo.apps.mypasswords.LoginActivityComposable;

/**
 * Default uncaught-exception handler: an expired session (SessionExpiredException anywhere in the
 * cause chain) sends the user back to the login screen; anything else goes to the previous handler.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler previous) {
        this.context = context;
        this.previous = previous;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof SessionExpiredException) {
                Intent intent = new Intent(context, LoginActivityComposable.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                return;
            }
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
