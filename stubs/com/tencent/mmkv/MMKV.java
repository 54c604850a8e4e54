package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.MISS.FenshenApplication;

/**
 * Stands in for MMKV, the key-value store whose native library does not load on the JVM: its
 * default instance keeps the values in the app's shared preferences of that name.
 */
public class MMKV {
    public final SharedPreferences prefs;

    public MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static MMKV defaultMMKV() {
        return new MMKV(FenshenApplication.appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    /**
     * Unlike MMKV, which stores the value at once, this returns an uncommitted editor, as putLong
     * below does: the value is kept only after apply or commit.
     */
    public SharedPreferences.Editor putString(String key, String value) {
        return prefs.edit().putString(key, value);
    }

    public SharedPreferences.Editor putLong(String key, long value) {
        return prefs.edit().putLong(key, value);
    }
}
