package com.qihoo360.pref;

import com.qihoo360.mobilesafe.api.Pref;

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
}
