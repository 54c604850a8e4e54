/*
 * Two shortcut helpers: a linear search of the pinned shortcuts for one id, and the building of
 * such an id from a package and a user id.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

/**
 * Finds the app's pinned shortcut of an id.
 */
public class IconNameUtils {
    public static ShortcutInfo findShortcut(Context context, String id) {
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        // A missing ShortcutManager or a null id returns null before any search.
        if (manager == null || id == null) {
            return null;
        }
        for (ShortcutInfo info : manager.getPinnedShortcuts()) {
            // The first shortcut with an equal id wins; the result is null when none matches.
            if (id.equals(info.getId())) {
                return info;
            }
        }
        return null;
    }

    public static final String KEY_SEPARATOR = "_";

    /** The id of a clone's shortcut: its package and user id. */
    public static String buildKey(String packageName, int userId) {
        // Example: "com.example.app" and user 10 give "com.example.app_10".
        return packageName + KEY_SEPARATOR + userId;
    }
}
