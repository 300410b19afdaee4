package unnamed;

import android.content.Context;
import android.view.autofill.AutofillManager;

/** Whether this app is the system's autofill service, as last read. */
public final class AutofillStatus {
    static Boolean enabled;

    private AutofillStatus() {
    }

    public static boolean isEnabled(Context context) {
        refresh(context);
        return enabled;
    }

    public static void refresh(Context context) {
        AutofillManager manager = context.getSystemService(AutofillManager.class);
        enabled = manager != null && manager.hasEnabledAutofillServices();
    }
}
