/*
 * Thread-safe map from name to plugin; lookup gives null for a null name, because
 * ConcurrentHashMap.get would throw on one.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

/** The plugins loaded into this process, by name. */
public class PluginTable extends ConcurrentHashMap<String, LoadedPlugin> {
    public LoadedPlugin lookup(String name) {
        return name != null ? get(name) : null;
    }
}
