/*
 * Checks that every runtime permission in PERMISSIONS has been granted to this app.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** The runtime permissions a clone is launched with. */
public class PermissionUtil extends PermissionUtils {
    public static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean hasPermissions(Context context) {
        // Stops at the first permission not granted, so one denial makes the result false; an
        // empty array would give true.
        for (String permission : PERMISSIONS) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
