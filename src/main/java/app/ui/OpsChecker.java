/*
 * A single shared instance that reads the status of a permission code from
 * PermissionManager.instance on every call.
 */
package app.ui;

import com.qihoo360.mobilesafe.authguidelib.PermissionManager;

/**
 * The status of a permission-guide item, -1 before the guide's manager runs.
 */
public class OpsChecker {
    public static final OpsChecker instance = new OpsChecker();

    public static OpsChecker getInstance() {
        return instance;
    }

    public int checkOp(int code) {
        PermissionManager manager = PermissionManager.instance;
        // Returns -1 while PermissionManager.instance is null; otherwise it returns the manager's
        // own status value.
        return manager != null ? manager.getStatus(code) : -1;
    }
}
