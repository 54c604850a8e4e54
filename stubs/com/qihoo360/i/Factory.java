package com.qihoo360.i;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Process;

import com.qihoo360.replugin.RePlugin;

import app.ui.BinderManager;

/**
 * Stands in for the plugin engine's factory: binders and contexts of plugins, and starting a
 * plugin activity. A binder handed out is counted for the calling process in BinderManager.
 */
public class Factory {
    public static final IBinder processToken = new Binder();

    public static IBinder query(String pluginName, String binderName) {
        return BinderManager.fetchBinder(pluginName, binderName, Process.myPid(), processToken);
    }

    /** A plugin's context: the host context that loads classes through the plugin's class loader. */
    public static Context queryPluginContext(String pluginName) {
        final ClassLoader classLoader = RePlugin.fetchClassLoader(pluginName);
        if (classLoader == null) {
            return null;
        }
        return new android.content.ContextWrapper(com.tencent.MISS.FenshenApplication.appContext) {
            @Override
            public ClassLoader getClassLoader() {
                return classLoader;
            }

            @Override
            public android.content.SharedPreferences getSharedPreferences(String name, int mode) {
                return RePlugin.getConfig().getCallbacks().getSharedPreferences(this, name, mode);
            }
        };
    }

    public static boolean startActivity(Context context, Intent intent, String pluginName, String activityName, int process) {
        // The process argument is ignored in this stub, unlike RePlugin, where it chooses the
        // process the activity starts in.
        intent.setComponent(RePlugin.createIntent(pluginName, activityName).getComponent());
        return RePlugin.startActivity(context, intent);
    }
}
