package com.qihoo360.replugin;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IBinder;

import com.bralemex.mspay.PayPlugin;
import com.qihoo360.replugin.model.PluginInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.ui.LoadedPlugin;
import app.ui.PluginLoader;
import app.ui.PluginProxyBinder;
import app.ui.PluginTable;

/**
 * Stands in for the RePlugin plugin engine, which cannot be had here. It keeps the plugins that
 * were installed into it (the pay plugin is built in, installed at its start), creates this
 * process's plugin binder (PluginProxyBinder) once, and starts plugin activities after that binder
 * picked a process for them.
 */
public class RePlugin {
    public static final PluginTable plugins = new PluginTable();
    public static final Map<String, IBinder> globalBinders = new HashMap<>();
    public static final List<Intent> startedActivities = new ArrayList<>();
    public static RePluginConfig config = new RePluginConfig();
    public static PluginProxyBinder processBinder;

    /** The host's entry point, called from its Application. */
    public static class App {
        public static void onCreate(Application application, RePluginConfig config) {
            RePlugin.config = config;
            HashSet<String> processNames = new HashSet<>();
            processNames.add(Application.getProcessName());
            processBinder = new PluginProxyBinder(application, plugins, 0, processNames);
            PayPlugin.install();
        }
    }

    /** Installs a plugin: its name, the process it runs in (-1 none), classes, binders and activities. */
    public static PluginInfo install(String name, int process, ClassLoader classLoader, Map<String, IBinder> binders, ActivityInfo... activities) {
        // Unlike RePlugin, whose install takes an APK file path and gives null when it fails, this
        // takes the class loader and binders directly and never fails.
        PluginInfo info = new PluginInfo(name, process);
        plugins.put(name, new LoadedPlugin(info, new PluginLoader(classLoader, binders, activities)));
        return info;
    }

    public static PluginInfo getPluginInfo(String name) {
        LoadedPlugin plugin = plugins.lookup(name);
        return plugin != null ? plugin.pluginInfo : null;
    }

    public static List<PluginInfo> getPluginInfoList() {
        List<PluginInfo> list = new ArrayList<>();
        for (LoadedPlugin plugin : plugins.values()) {
            list.add(plugin.pluginInfo);
        }
        return list;
    }

    public static ClassLoader fetchClassLoader(String name) {
        LoadedPlugin plugin = plugins.lookup(name);
        return plugin != null ? plugin.loader.classLoader : null;
    }

    public static PluginProxyBinder getProcessBinder() {
        return processBinder;
    }

    public static IBinder fetchBinder(String pluginName, String binderName) {
        try {
            return processBinder.obtainBinder(pluginName, binderName);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean registerGlobalBinder(String name, IBinder binder) {
        globalBinders.put(name, binder);
        return true;
    }

    public static Intent createIntent(String pluginName, String className) {
        return new Intent().setComponent(new ComponentName(pluginName, className));
    }

    public static boolean startActivity(Context context, Intent intent) {
        return startActivityForResult(context, intent, -1);
    }

    /**
     * Starts a plugin activity when the process binder finds a process that can load it; else the
     * host's callbacks may take the start over (an upgrade screen), and the result is false.
     */
    public static boolean startActivityForResult(Context context, Intent intent, int requestCode) {
        if (!canStart(intent)) {
            if (config.callbacks != null && intent.getComponent() != null) {
                config.callbacks.startUpgradeIfNeeded(context, intent.getComponent().getPackageName(), intent, requestCode);
            }
            return false;
        }
        // This only records the intent and returns true. RePlugin would launch the plugin
        // activity, but no activity is started here.
        startedActivities.add(intent);
        return true;
    }

    public static RePluginConfig getConfig() {
        return config;
    }

    static boolean canStart(Intent intent) {
        ComponentName component = intent.getComponent();
        return component != null && processBinder != null
                && processBinder.resolveIntent(component.getPackageName(), Integer.MIN_VALUE, component.getClassName(), intent, null) != null;
    }
}
