// Stand-in for AppCompat's per-app locale hand-over and the WorkManager enqueue that WearSyncTask's library kinds 0-2 call: the smallest shapes that compile; no job reaches them.
package unnamed;

import android.content.Context;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * readStoredLocales always gives an empty string and WorkQueue.submit enqueues nothing, where
 * AppCompat reads its stored locale record and WorkManager schedules the request; the
 * LocaleManager and LocaleList calls go straight to the platform.
 */
class LocalesHolder {
    static final ArrayList<WeakReference<LocalesHolder>> delegates = new ArrayList<>();
    static AppLocales requestedLocales;
    static boolean frameworkSyncChecked;
}

class AppDelegate extends LocalesHolder {
    Context context;
}

final class DelegateIterator implements Iterator {
    final Iterator items;

    DelegateIterator(ArrayList delegates) {
        this.items = new ArrayList(delegates).iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}

final class PlatformLocales {
    final LocaleList locales;

    PlatformLocales(LocaleList locales) {
        this.locales = locales;
    }
}

final class AppLocales {
    static final AppLocales EMPTY = new AppLocales(new PlatformLocales(LocaleList.getEmptyLocaleList()));
    final PlatformLocales backing;

    AppLocales(PlatformLocales backing) {
        this.backing = backing;
    }
}

final class LocaleManagerHelper {
    static LocaleList getApplicationLocales(Object manager) {
        return ((android.app.LocaleManager) manager).getApplicationLocales();
    }

    static void setApplicationLocales(Object manager, LocaleList locales) {
        ((android.app.LocaleManager) manager).setApplicationLocales(locales);
    }
}

final class LocaleStorage {
    static String readStoredLocales(Context context) {
        return "";
    }
}

final class LocaleListFactory {
    static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}

final class SyncRequest {
    final byte kind;

    SyncRequest(byte kind) {
        this.kind = kind;
    }
}

final class WorkQueue {
    static final Object OT_FACTORY = new Object();

    static void submit(Context context, SyncRequest request, Object factory, boolean expedited) {
    }
}
