/*
 * Reads the Android id through the context that QHStatAgent.init stored, and returns an empty
 * string when init has not run yet.
 */
package com.qihoo.sdk.report.common;

import android.provider.Settings;

import com.qihoo.sdk.report.QHStatAgent;

/**
 * The device id that the stats SDK reports: the system's Android id.
 */
public class DeviceIdUtils {
    public static String getDeviceId() {
        if (QHStatAgent.context == null) {
            return "";
        }
        return Settings.Secure.getString(QHStatAgent.context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
