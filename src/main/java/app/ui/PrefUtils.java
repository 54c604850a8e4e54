/*
 * Static wrappers over the application's default SharedPreferences: each getter looks the
 * preferences up again, and each setter writes with apply(), so a later read sees the value at
 * once while the disk write finishes in the background. It also shows short toasts on the
 * application context and builds the clone list by joining the container's installed clones with
 * AppScanner labels and IconCache icons. FenshenApplication.appContext must be set before any of
 * it is called.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.qihoo.msdocker.MSDocker;
import com.tencent.MISS.FenshenApplication;

import java.util.ArrayList;
import java.util.List;

import shield.text.lookup.LookupStrings;

/**
 * The app's settings, kept in its default shared preferences; toasts, safe intent extras and the
 * list of clones for the home grid.
 */
public class PrefUtils {

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(FenshenApplication.appContext);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply returns before the value reaches disk; unlike commit it reports no failure.
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /** The preference that turns off the action entry at the end of the home grid; nothing sets it, so it is on. */
    public static final String KEY_ACTION_ENTRY = "home_action_entry";

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean isEnabled() {
        // The default of true means that a missing key reads as enabled.
        return getBoolean(KEY_ACTION_ENTRY, true);
    }

    /** A string extra, or null when the extras cannot be read. */
    public static String getStringExtra(Intent intent, String key) {
        try {
            // getStringExtra can throw when the extras hold a class this process cannot unmarshal;
            // any such failure gives null, the same as a missing key.
            return intent.getStringExtra(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static void showToast(String text) {
        // Uses the application context, so a toast never holds on to an activity; Toast needs a
        // thread with a Looper, usually the main one.
        Toast.makeText(FenshenApplication.appContext, text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String text) {
        showToast(text);
    }

    public static void showMessageRes(int resId) {
        showToast(FenshenApplication.appContext.getString(resId));
    }

    public static Bitmap loadBitmap(Context context, String path) {
        // context is not used; decodeFile returns null when the file is missing or is not an
        // image.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Every clone of the container with its label and icon, marked when IconCache holds its key;
     * a list that callers may add to.
     */
    public static List<AppEntry> loadInstalledApps(Context context) {
        // A new list on every call, so callers can add entries without touching shared state.
        List<AppEntry> apps = new ArrayList<>();
        IconCache icons = IconCache.getInstance();
        for (MSDocker.Clone clone : MSDocker.pluginManager().getInstalledClones()) {
            AppItem item = AppScanner.getInstance().getAppInfo(context, clone.packageName, clone.userId);
            // Clones whose app info cannot be read are skipped, so the list can be shorter than
            // the container's list of clones.
            if (item == null) {
                continue;
            }
            item.icon = icons.getAppIcon(context, clone.packageName, clone.userId);
            // The key is the package name, the separator and the user id; it must be built the
            // same way as the keys IconCache stores, or nothing is marked.
            item.checked = icons.iconKeys.containsKey(clone.packageName + LookupStrings.keySeparator() + clone.userId);
            apps.add(item);
        }
        return apps;
    }

    /** Stores a Boolean, Integer, Long or String under its own type. */
    public static void put(String key, Object value) {
        // Any other type, null included, is stored as a string: null becomes "null" and a Float
        // 1.5 becomes "1.5".
        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else {
            putString(key, String.valueOf(value));
        }
    }

    public static void showToast(int resId) {
        // Same as showMessageRes; passing an int picks this overload and passing a String picks
        // the text one.
        showMessageRes(resId);
    }
}
