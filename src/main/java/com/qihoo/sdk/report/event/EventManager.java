/*
 * Holds one lazily created EventRecorder for the process. getRecorder returns null until init has
 * run, and later init calls keep the same recorder.
 */
package com.qihoo.sdk.report.event;

import android.content.Context;

/**
 * Holds the process's event recorder.
 */
public class EventManager {
    public static EventRecorder recorder;

    public static synchronized void init(Context context) {
        if (recorder == null) {
            recorder = new EventRecorder();
        }
    }

    public static EventRecorder getRecorder() {
        return recorder;
    }
}
