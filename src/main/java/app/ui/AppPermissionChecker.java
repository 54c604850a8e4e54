/*
 * Maps each guide item code to its app-op string and derives from that code a per-item key for the
 * check time. On request it rechecks an item and stores the result in ResultCache.
 */
package app.ui;

import android.app.AppOpsManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The permission guide's items: the operation each item code stands for (the title the guide
 * reports it under), and the key under which its last check time is kept.
 */
public class AppPermissionChecker {
    public static final Map<Integer, String> descriptions = new HashMap<>();
    public static final Map<Integer, String> extraDescriptions = new HashMap<>();

    static {
        descriptions.put(66, AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW);
        descriptions.put(71, AppOpsManager.OPSTR_GET_USAGE_STATS);
        for (int code : descriptions.keySet()) {
            // The key is the code with a fixed prefix, so code 66 gets check_time_66.
            extraDescriptions.put(code, "check_time_" + code);
        }
    }

    /** Checks the item again and caches the result: 1 granted, 2 refused. */
    public void refreshItem(int code) {
        String op = descriptions.get(code);
        // Codes without an operation are ignored and leave the cache as it was; AppState.init must
        // have run first, since the check reads AppState.context.
        if (op != null) {
            ResultCache.put(code, AppOpsHelper.checkPermission(AppState.context, op) ? 1 : 2);
        }
    }
}
