/*
 * Wraps android.util.Log with a shared threshold: debug, info, warn and error map to levels 1 to 4
 * and all go through printLog. printLog drops any level below logLevel, formats the text, and
 * writes it under the logTag from LookupStrings. logLarge is separate: it writes long text as
 * fixed-size error chunks under another tag, and only when logLevel is exactly 1. Each method
 * first checks PatchProxy with changeQuickRedirect and returns early when the proxy result is
 * supported.
 */
package com.qihoo.antispam.device2;

import android.util.Log;

import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;

import encoded.strings.lookup.LookupStrings;

public class Logger {
    /**
     * Minimum level that printLog writes; the default of 1 lets every level through. It is
     * volatile so a change made on one thread is seen by loggers on other threads.
     */
    public static volatile int logLevel = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void debug(Throwable t, String text, Object... arguments) {
        if (PatchProxy.proxy(new Object[]{t, text, arguments}, null, changeQuickRedirect, true, 352, new Class[]{Throwable.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        printLog(1, t, text, arguments);
    }

    public static void info(Throwable t, String text, Object... arguments) {
        if (PatchProxy.proxy(new Object[]{t, text, arguments}, null, changeQuickRedirect, true, 353, new Class[]{Throwable.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        printLog(2, t, text, arguments);
    }

    public static void warn(Throwable t, String text, Object... arguments) {
        if (PatchProxy.proxy(new Object[]{t, text, arguments}, null, changeQuickRedirect, true, 354, new Class[]{Throwable.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        printLog(3, t, text, arguments);
    }

    public static void error(Throwable t, String text, Object... arguments) {
        if (PatchProxy.proxy(new Object[]{t, text, arguments}, null, changeQuickRedirect, true, 355, new Class[]{Throwable.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        printLog(4, t, text, arguments);
    }

    // Logs the text as errors in chunks of at most 3072 characters, only at the lowest log level
    public static void logLarge(Throwable t, String text) {
        if (!PatchProxy.proxy(new Object[]{t, text}, null, changeQuickRedirect, true, 356, new Class[]{Throwable.class, String.class}, Void.TYPE).isSupported && text != null && text.length() != 0 && 1 == logLevel) {
            String largeTag = LookupStrings.largeLogTag();
            // A 7000-character text is logged as 3072 and 3072 characters inside the loop, then
            // the remaining 856 after it.
            while (text.length() > 3072) {
                String substring = text.substring(0, 3072);
                text = text.substring(3072);
                Log.e(largeTag, substring);
            }
            Log.e(largeTag, text);
        }
    }

    public static void printLog(int level, Throwable t, String text, Object... arguments) {
        // Levels below logLevel return before any formatting, so their arguments are never
        // formatted.
        if (PatchProxy.proxy(new Object[]{new Integer(level), t, text, arguments}, null, changeQuickRedirect, true, 351, new Class[]{Integer.TYPE, Throwable.class, String.class, Object[].class}, Void.TYPE).isSupported || level < logLevel) {
            return;
        }
        // Null text logs an empty message and ignores the arguments; otherwise String.format
        // applies them, and a malformed pattern throws out of the call.
        if (text == null) {
            text = "";
        } else {
            text = String.format(text, arguments);
        }
        String tag = LookupStrings.logTag();
        switch (level) {
            case 1:
                if (t == null) {
                    Log.d(tag, text);
                    return;
                } else {
                    Log.d(tag, text, t);
                    return;
                }
            case 2:
                if (t == null) {
                    Log.i(tag, text);
                    return;
                } else {
                    Log.i(tag, text, t);
                    return;
                }
            case 3:
                if (t == null) {
                    Log.w(tag, text);
                    return;
                } else {
                    Log.w(tag, text, t);
                    return;
                }
            case 4:
                if (t == null) {
                    Log.e(tag, text);
                    return;
                } else {
                    Log.e(tag, text, t);
                    return;
                }
            // Levels above 4 pass the threshold but write nothing.
            default:
                return;
        }
    }
}
