/*
 * A pair of final references: a plugin's PluginInfo record and the PluginLoader that loaded it
 * into this process.
 */
package app.ui;

import com.qihoo360.replugin.model.PluginInfo;

/** A plugin loaded into this process: its record and its loader. */
public class LoadedPlugin {
    public final PluginInfo pluginInfo;
    public final PluginLoader loader;

    public LoadedPlugin(PluginInfo pluginInfo, PluginLoader loader) {
        this.pluginInfo = pluginInfo;
        this.loader = loader;
    }
}
