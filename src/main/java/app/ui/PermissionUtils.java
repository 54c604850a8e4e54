/*
 * Static checks of the home page's permissions, each asking the platform or AppOpsHelper afresh
 * with nothing cached. The flag checked is the only shared state, and callers set it themselves.
 */
package app.ui;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * The permissions the home page needs: usage access, drawing over other apps and its app op.
 */
public class PermissionUtils {
    /** Set once the guide check of the home page ran in this process. */
    public static boolean checked;

    public static boolean hasUsagePermission(Context context) {
        // Usage access is an app op, so it is read through AppOpsHelper and not through
        // checkSelfPermission.
        return AppOpsHelper.checkPermission(context, AppOpsManager.OPSTR_GET_USAGE_STATS);
    }

    public static boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Notification listeners exist from Android 4.3 on. */
    public static boolean needsNotifyListenerCheck() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public static boolean hasOpPermission(Context context) {
        return AppOpsHelper.checkPrimaryState(context);
    }
}
