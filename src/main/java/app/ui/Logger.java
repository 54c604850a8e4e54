package app.ui;

import android.util.Log;

/** The app's log: on in debug builds only. */
public class Logger {
    public static final String TAG = "Fenshen";
    public static boolean enabled;

    public static void init() {
        enabled = DebugFlags.enabled;
        if (enabled) {
            Log.d(TAG, "log on");
        }
    }
}
