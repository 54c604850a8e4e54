/*
 * Two static checks. isEnabled reads a boolean from the default shared preferences. check reduces
 * a target to its package name and scans the container's installed clones for it.
 */
package app.ui;

import android.content.Context;

import com.qihoo.msdocker.MSDocker;
import com.qihoo360.mobilesafe.api.Pref;

/**
 * Reads the app's on/off settings, and checks that a shortcut target is a clone.
 */
public class SettingsChecker {
    public static boolean isEnabled(Context context, String key) {
        // A key that was never written reads as false.
        return Pref.getDefaultSharedPreferences().getBoolean(key, false);
    }

    /** True when the target ("package" or "package/class") is a clone of the container. */
    public static boolean check(Context context, String target) {
        if (target == null) {
            return false;
        }
        int slash = target.indexOf('/');
        // "com.a.b/com.a.b.Main" has its slash at index 7 and gives "com.a.b"; a target with no
        // slash is kept whole.
        String packageName = slash < 0 ? target : target.substring(0, slash);
        for (MSDocker.Clone clone : MSDocker.pluginManager().getInstalledClones()) {
            // The first match returns at once; an empty clone list gives false.
            if (clone.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
