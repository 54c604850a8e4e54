package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tencent.MISS.FenshenApplication;

/**
 * The app's settings, kept in its default shared preferences.
 */
public class PrefUtils {

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(FenshenApplication.appContext);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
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
}
