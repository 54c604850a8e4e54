/*
 * Thin wrappers over android.util.Log. Only debug supplies the module's own tag, and it turns a
 * null message into the text null through String.valueOf.
 */
package com.qihoo360.ld.sdk.oaid.util;

import android.util.Log;

import encoded.strings.table.LookupStrings;

/**
 * Logging of the OAID module, on the platform log.
 */
public final class OaidLogger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String message) {
        Log.d(LookupStrings.oaidLogTag(), String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
