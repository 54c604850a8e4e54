/*
 * String preferences live in the default shared preferences from Pref. Long preferences live in a
 * private file named by the caller, opened through the application context. Writes use apply, so
 * they return at once and are committed asynchronously.
 */
package com.qihoo360.pref;

import android.content.Context;

import com.qihoo360.mobilesafe.api.Pref;
import com.tencent.MISS.FenshenApplication;

/**
 * The app's preferences by key.
 */
public class PrefHelper {

    public static String getString(String key, String defValue) {
        return Pref.getDefaultSharedPreferences().getString(key, defValue);
    }

    public static void setString(String key, String value) {
        Pref.getDefaultSharedPreferences().edit().putString(key, value).apply();
    }

    /** A long of the preferences file of the given name. */
    public static long getLong(String file, String key, long defValue) {
        // Needs FenshenApplication.onCreate to have set appContext first.
        return FenshenApplication.appContext.getSharedPreferences(file, Context.MODE_PRIVATE).getLong(key, defValue);
    }

    /** Stores a long under the key in the named preferences file. */
    public static void setLong(String file, String key, long value) {
        FenshenApplication.appContext.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
