/*
 * Returns one of two Context-derived values on each get call, chosen by caseId. Case 0 returns the
 * package name of the Context obtained from source. Any other value builds a new
 * EventDatabaseHelper over that Context, at EventDatabaseHelper.SCHEMA_VERSION and with a fixed
 * name string.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderDelegate implements InstanceProvider {
    public final byte caseId;
    public final InstanceProvider source;

    public ContextProviderDelegate(InstanceProvider source, byte caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object get() {
        byte id = this.caseId;
        InstanceProvider provider = this.source;
        switch (id) {
            case 0: {
                // source is asked again on every call and its result is cast to Context; a
                // provider yielding another type throws ClassCastException here.
                String packageName = ((Context) provider.get()).getPackageName();
                if (packageName == null) {
                    // A null package name is reported through ProviderChecks.fail with the
                    // non-null provider message before null is returned.
                    ProviderChecks.fail("Cannot return null from a non-@Nullable @Provides method");
                    packageName = null;
                }
                return packageName;
            }
            default: {
                Context context = (Context) provider.get();
                int version = EventDatabaseHelper.SCHEMA_VERSION;
                // A new helper object is created on every call; nothing is cached in this class.
                return new EventDatabaseHelper(version, context, "com.google.android.datatransport.events");
            }
        }
    }
}
