/*
 * Wraps android.util.Log in tagged methods and sends ad events to ReportClient.countReport with
 * the slot key. It keeps the guide counters in the private preferences file guide_stats. Each
 * counter key is a prefix plus the code, so one code names its status, time, last time and count
 * separately. It also holds small helpers for hex text and file copying.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's log, and the small store of the permission guide's counters and times that its
 * dispatcher and StatsReporter keep (per code: status, time, last time, count; and the total).
 */
public class Logger {
    /**
     * Keys are built by appending the type or code: setCount(3, 2) stores 2 under count_3.
     */
    public static final String KEY_TOTAL_COUNT = "total_count";
    public static final String KEY_STATUS = "status_";
    public static final String KEY_TIME = "time_";
    public static final String KEY_LAST_TIME = "last_time_";
    public static final String KEY_COUNT = "count_";

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }

    public static SharedPreferences prefs() {
        // AppState.context must be set before any counter call; every call opens the same named
        // file.
        return AppState.context.getSharedPreferences("guide_stats", Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        prefs().edit().putLong(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getStatus(int type) {
        // Reads 0 for a code never stored; getCount and getTotalCount do the same.
        return prefs().getInt(KEY_STATUS + type, 0);
    }

    public static void setTime(int type, long time) {
        putLong(KEY_TIME + type, time);
    }

    public static void setLastTime(int code, long time) {
        putLong(KEY_LAST_TIME + code, time);
    }

    public static int getCount(int code) {
        return prefs().getInt(KEY_COUNT + code, 0);
    }

    public static void setCount(int code, int count) {
        putInt(KEY_COUNT + code, count);
    }

    public static int getTotalCount() {
        return prefs().getInt(KEY_TOTAL_COUNT, 0);
    }

    public static final String TAG = "Fenshen";
    public static boolean enabled;

    /**
     * enabled copies DebugFlags.enabled once; later changes to that flag are not seen until init
     * runs again.
     */
    public static void init() {
        enabled = DebugFlags.enabled;
        if (enabled) {
            Log.d(TAG, "log on");
        }
    }

    /** The key of an ad slot in reports: its type and slot. */
    public static String describe(int type, int slot) {
        // Joins type and slot with an underscore: type 2 and slot 5 give "2_5". buildKey and adKey
        // return the same string.
        return type + "_" + slot;
    }

    public static String buildKey(int type, int slot) {
        return describe(type, slot);
    }

    public static String adKey(int type, int slot) {
        return describe(type, slot);
    }

    public static void report(String event, String key, Object data) {
        report(event, key, data, null);
    }

    /** Counts an ad event with its slot key, the error code when data is a ZtError, and where from. */
    public static void report(String event, String key, Object data, String placement) {
        // The "ad" key is always present; "code" appears only for a ZtError and "from" only when a
        // placement is given.
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put("ad", key);
        if (data instanceof com.qihoo.news.zt.base.ZtError) {
            map.put("code", String.valueOf(((com.qihoo.news.zt.base.ZtError) data).getErrorCode()));
        }
        if (placement != null) {
            map.put("from", placement);
        }
        com.qihoo360.mobilesafe.report.ReportClient.countReport(event, map);
    }

    public static void log(String label, String key, Object data) {
        log(label, key, data, null);
    }

    public static void log(String label, String key, Object data, String note) {
        // Joins the four parts with spaces; a null note is written as "null".
        Log.d(TAG, label + ' ' + key + ' ' + data + ' ' + note);
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 255 stops sign extension, so byte -1 gives "ff" rather than a negative
            // number.
            sb.append(String.format("%02x", b & 255));
        }
        return sb.toString();
    }

    public static void copyFile(File from, File to) throws IOException {
        // The target file is created or overwritten; both streams close even when a read or write
        // throws.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the file, which ends the loop.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        }
    }
}
