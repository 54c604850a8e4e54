/*
 * Formats the OS release and API level as one string.
 */
package com.qihoo.antispam.device2;

import android.os.Build;

/** The system line of a report: release and API level. */
public class SystemUtil {

    public static String getSystemInfo() {
        // For example "13" and 33 give "13_33".
        return Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT;
    }
}
