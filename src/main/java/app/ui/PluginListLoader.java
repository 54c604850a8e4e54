/*
 * Reads the plugin names from RePlugin on a new background thread, then replaces the contents of
 * the shared pluginNames list on the main thread.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;

import java.util.ArrayList;
import java.util.List;

/** The names of the installed plugins, read off the main thread and published on it. */
public class PluginListLoader {
    public static List<String> pluginNames;

    public static void loadAsync() {
        new Thread(() -> {
            // The names are gathered into a local list first, so the shared list is only ever
            // touched on the main thread.
            final List<String> names = new ArrayList<>();
            for (PluginInfo info : RePlugin.getPluginInfoList()) {
                names.add(info.getName());
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                // Nothing here assigns pluginNames, so it must already hold a list before
                // loadAsync runs; the old contents are replaced as a whole.
                pluginNames.clear();
                pluginNames.addAll(names);
            });
        }).start();
    }
}
