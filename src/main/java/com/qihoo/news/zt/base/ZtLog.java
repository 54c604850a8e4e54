/*
 * Static logging helpers built on Android's Log, all under one tag.
 */
package com.qihoo.news.zt.base;

import android.util.Log;

import java.util.Arrays;

/** The ad SDK's log; quiet unless sDebug is on, errors always logged. */
public class ZtLog {
    public static final String TAG = "ZtAd";
    /**
     * Defaults to false, so debug output stays off until it is set.
     */
    public static boolean sDebug;

    /**
     * Arguments are joined by Arrays.toString, so log("load", 3) writes "[load, 3]".
     */
    public static void log(Object... args) {
        if (sDebug) {
            Log.d(TAG, Arrays.toString(args));
        }
    }

    public static void logE(Object... args) {
        Log.e(TAG, Arrays.toString(args));
    }

    public static void printStackTrace(Throwable e) {
        Log.e(TAG, e.toString(), e);
    }
}
