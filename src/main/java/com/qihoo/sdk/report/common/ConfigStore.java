/*
 * Stores the stats SDK's config as strings in one SharedPreferences file opened with
 * MODE_MULTI_PROCESS, so each process rereads values that other processes wrote.
 */
package com.qihoo.sdk.report.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stats SDK's config values (upload intervals, threshold, last upload time), shared by its
 * processes.
 */
public class ConfigStore {
    public static final String FILE = "qhstat_config";
    public static final String THRESHOLD = "threshold";
    public static final long DEFAULT_THRESHOLD = 30;

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_MULTI_PROCESS);
    }

    public static Object read(Context context, String key) {
        // Returns the raw stored object, whatever type it was saved as; callers turn it into text.
        return prefs(context).getAll().get(key);
    }

    public static void write(Context context, String key, String value) {
        // commit writes synchronously, so the value is saved when write returns.
        prefs(context).edit().putString(key, value).commit();
    }

    public static long getThreshold(Context context) {
        String value = StringUtil.toText(read(context, THRESHOLD));
        // An absent value gives 30 and a stored "50" gives 50; non-numeric text throws
        // NumberFormatException.
        return value == null ? DEFAULT_THRESHOLD : Long.parseLong(value);
    }
}
