package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;
import com.tencent.MISS.FenshenApplication;

/**
 * Process-wide state: the context, the broadcast channel the permission-guide dispatcher listens
 * on, whether this is a debug build with logging on, and the processes of the plugins.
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

    /** The index of the process the plugin runs in, or def when it has none. */
    public static int processIndex(String pluginName, int def) {
        PluginInfo info = RePlugin.getPluginInfo(pluginName);
        return info != null && info.process >= 0 ? info.process : def;
    }
}
