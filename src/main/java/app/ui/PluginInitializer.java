/*
 * Holds the host Application and a lazily created singleton whose Config records which RePlugin
 * plugins have been loaded. startPlugins walks the engine's plugin list and records each plugin
 * whose class loader could be fetched, so later calls skip the plugins already recorded.
 */
package app.ui;

import android.app.Application;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's application and its plugin start-up.
 */
public class PluginInitializer {
    public static Application application;
    public static PluginInitializer instance;

    public final Config config = new Config();

    /**
     * Synchronized so that two threads cannot each create their own instance.
     */
    public static synchronized PluginInitializer getInstance() {
        if (instance == null) {
            instance = new PluginInitializer();
        }
        return instance;
    }

    public static class Config {
        public final List<String> started = new ArrayList<>();

        /** Loads each installed plugin that runs in a process, once. */
        public synchronized void startPlugins() {
            for (PluginInfo info : RePlugin.getPluginInfoList()) {
                // The started check comes before fetchClassLoader, so a recorded plugin is not
                // fetched again; a name is recorded only when the loader came back non-null, so a
                // plugin that failed is tried again on the next call.
                if (info.process >= 0 && !started.contains(info.getName()) && RePlugin.fetchClassLoader(info.getName()) != null) {
                    started.add(info.getName());
                }
            }
        }
    }
}
