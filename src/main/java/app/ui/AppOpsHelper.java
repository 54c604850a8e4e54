/*
 * Reads app-op modes for this app's own uid and package. Only MODE_ALLOWED counts as granted, so
 * default, ignored or errored modes all read as not granted.
 */
package app.ui;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/** Asks AppOpsManager whether this app is allowed an operation of the permission guide. */
public class AppOpsHelper {

    public static boolean checkPermission(Context context, String op) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(op, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /** The state of item 66. */
    public static boolean checkPrimaryState(Context context) {
        // Code 66 maps to the system-alert-window operation in AppPermissionChecker.
        return checkPermission(context, AppPermissionChecker.descriptions.get(66));
    }

    /** The state of item 71. */
    public static boolean checkSecondaryState(Context context) {
        // Code 71 maps to the usage-stats operation.
        return checkPermission(context, AppPermissionChecker.descriptions.get(71));
    }
}
