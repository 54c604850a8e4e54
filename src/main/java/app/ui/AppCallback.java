/*
 * A single shared callback that records each reported component in a volatile field, so any thread
 * reads the latest one, and logs it under the application's log tag.
 */
package app.ui;

import android.util.Log;

import com.tencent.MISS.FenshenApplication;

/** Logs the clone activities that start before the clone's application is created, and keeps the last. */
public class AppCallback implements ActivityCallbackHub.Callback {
    public static final AppCallback INSTANCE = new AppCallback();
    public volatile String lastReport;

    public static AppCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onReport(String component) {
        lastReport = component;
        Log.i(FenshenApplication.logTag, component);
    }
}
