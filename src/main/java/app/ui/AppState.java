package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.tencent.MISS.FenshenApplication;

/**
 * Process-wide state that the permission-guide dispatcher reads: the context, the broadcast
 * channel it listens on, and whether this is a debug build with logging on.
 */
public class AppState {
    public static String tag = FenshenApplication.logTag;
    public static Context context;
    public static BroadcastManager broadcastManager;
    public static boolean debugBuild;
    public static boolean logEnabled;

    public static void init(Context app) {
        context = app;
        broadcastManager = new BroadcastManager(app);
        debugBuild = logEnabled = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
