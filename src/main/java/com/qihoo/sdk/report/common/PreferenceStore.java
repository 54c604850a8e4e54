/*
 * Reads and writes long values in a private SharedPreferences file, using DEFAULT_FILE when the
 * given file name is null.
 */
package com.qihoo.sdk.report.common;

import android.content.Context;

/**
 * Long values of the stats SDK kept in shared preferences; a null file is the SDK's own file.
 */
public class PreferenceStore {
    public static final String DEFAULT_FILE = "qhstat_pref";

    public static Long getValue(String file, Context context, String key, long defValue) {
        return context.getSharedPreferences(file == null ? DEFAULT_FILE : file, Context.MODE_PRIVATE).getLong(key, defValue);
    }

    public static void putValue(String file, Context context, String key, long value) {
        // commit writes before returning; its boolean result is dropped.
        context.getSharedPreferences(file == null ? DEFAULT_FILE : file, Context.MODE_PRIVATE).edit().putLong(key, value).commit();
    }
}
