/*
 * Checks whether the app holds a runtime permission by combining the plain permission check with
 * the matching app-op check. It returns 0 when the permission is granted. It returns -1 when the
 * permission itself is denied or no package can be found for this uid, and -2 when the app op is
 * not allowed.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import java.util.Objects;

public abstract class PermissionChecker {
    public static lt1 cachedValue;

    public static int checkPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // -1 is the denied value of Context.checkPermission; the app op is consulted only after
        // this check passes.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        String permissionToOp = AppOpsManager.permissionToOp(permission);
        // A permission with no app op counts as granted once the plain check passes.
        if (permissionToOp == null) {
            return 0;
        } else {
            // When the context gives no package name, the first package of this uid is used; a uid
            // with no packages counts as denied.
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
                if (packagesForUid != null && packagesForUid.length > 0) {
                    packageName = packagesForUid[0];
                } else {
                    return -1;
                }
            }
            int myUid = android.os.Process.myUid();
            String packageName2 = context.getPackageName();
            int noteProxyOpNoThrow;
            // uid is this process's uid, so the proxy-note path is taken only when the package
            // came from the uid lookup rather than from the context.
            if (myUid != uid || !Objects.equals(packageName2, packageName)) {
                noteProxyOpNoThrow = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
            } else {
                // On API 29 and later the op is checked rather than noted: first for the calling
                // uid and, if that is allowed, again for this uid. A missing AppOpsManager yields
                // mode 1, which is not allowed.
                if (Build.VERSION.SDK_INT >= 29) {
                    AppOpsManager wrappedSystemService = (AppOpsManager) context.getSystemService(AppOpsManager.class);
                    int callingUid = Binder.getCallingUid();
                    if (wrappedSystemService == null) {
                        noteProxyOpNoThrow = 1;
                    } else {
                        noteProxyOpNoThrow = wrappedSystemService.checkOpNoThrow(permissionToOp, callingUid, packageName);
                    }
                    if (noteProxyOpNoThrow == 0) {
                        String attributionTag2 = PackageInfoUtils.getAttributionTag(context);
                        if (wrappedSystemService != null) {
                            noteProxyOpNoThrow = wrappedSystemService.checkOpNoThrow(permissionToOp, uid, attributionTag2);
                        } else {
                            noteProxyOpNoThrow = 1;
                        }
                    }
                } else {
                    AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(AppOpsManager.class);
                    String str = packageName;
                    String permission2 = permissionToOp;
                    noteProxyOpNoThrow = appOpsManager.noteProxyOpNoThrow(permission2, str);
                }
            }
            // Every mode other than 0 (allowed) becomes -2, so callers only ever see 0, -1 or -2.
            if (noteProxyOpNoThrow != 0) {
                noteProxyOpNoThrow = -2;
            }
            return noteProxyOpNoThrow;
        }
    }

}
