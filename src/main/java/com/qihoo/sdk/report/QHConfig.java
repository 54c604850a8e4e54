/*
 * Holds the stats SDK's switches as plain static flags that stay false until the host assigns
 * them; each getter returns its flag directly.
 */
package com.qihoo.sdk.report;

import android.content.Context;

/**
 * The stats SDK's switches, set by the host.
 */
public class QHConfig {
    public static boolean backgroundUpload;
    public static boolean multiProcessMode;
    public static boolean disableTimeTickTrigger;
    public static boolean debugMode;
    public static boolean manualMode;
    public static boolean safeMode;

    public static boolean isEnabledBackgroundUpload() {
        return backgroundUpload;
    }

    public static boolean isMultiProcessMode() {
        return multiProcessMode;
    }

    public static boolean isDisableTimeTickTrigger() {
        return disableTimeTickTrigger;
    }

    public static boolean isDebugMode(Context context) {
        return debugMode;
    }

    public static boolean isManualMode(Context context) {
        return manualMode;
    }

    public static boolean isSafeModel(Context context) {
        return safeMode;
    }
}
