/*
 * Reports a crash that arrives as an intent: its type and text come from the extras and are passed
 * to CrashManager with the settings it was built with.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Handles a crash action sent to the crash receiver: a crash that another process of the app
 * hands on (its type and its text in the extras), reported here with the receiver's settings.
 */
public class CrashActionHandler {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_CRASH = "crash";

    public final Context context;
    public final Intent intent;
    public final ReportSettings settings;

    public CrashActionHandler(Context context, Intent intent, ReportSettings settings) {
        this.context = context;
        this.intent = intent;
        this.settings = settings;
    }

    public void handle() {
        // A missing type extra counts as TYPE_JAVA; a missing crash extra passes null as the crash
        // data, and the thread passed is the one running handle.
        CrashManager.getInstance(context).report(settings, intent.getIntExtra(EXTRA_TYPE, CrashManager.TYPE_JAVA), Thread.currentThread(), intent.getStringExtra(EXTRA_CRASH));
    }
}
