/*
 * Immutable holder of one plugin name, kept unchanged as displayName.
 */
package app.ui;

/** The name of a plugin as the user sees it. */
public class PluginNameInfo {
    public final String displayName;

    public PluginNameInfo(String pluginName) {
        this.displayName = pluginName;
    }
}
