package app.ui;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;

/** State of the app and its plugins. */
public class AppState {
    /** The index of the process the plugin runs in, or def when it has none. */
    public static int processIndex(String pluginName, int def) {
        PluginInfo info = RePlugin.getPluginInfo(pluginName);
        return info != null && info.process >= 0 ? info.process : def;
    }
}
