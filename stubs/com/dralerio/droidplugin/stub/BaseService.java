package com.dralerio.droidplugin.stub;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.qihoo360.replugin.RePlugin;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the container's base of the stub services: the container assigns a plugin
 * service to a free stub and starts the stub with the plugin's intent in EXTRA_INTENT; the stub
 * creates the plugin service from the plugin's class loader and hands it each start and bind.
 */
public abstract class BaseService extends Service {
    public static final String EXTRA_INTENT = "com.dralerio.droidplugin.EXTRA_INTENT";
    public static final Map<String, ComponentName> assigned = new HashMap<>();
    public Service plugin;

    public static synchronized Class<?> assign(ComponentName service) {
        return StubSlots.assign(assigned, ServiceStub.class, service);
    }

    /** The plugin service assigned to this stub, created on first use; null when none is assigned or it cannot load. */
    public Service plugin() {
        if (plugin == null) {
            ComponentName target;
            synchronized (BaseService.class) {
                target = assigned.get(getClass().getName());
            }
            ClassLoader loader = target != null ? RePlugin.fetchClassLoader(target.getPackageName()) : null;
            try {
                plugin = loader != null ? (Service) loader.loadClass(target.getClassName()).newInstance() : null;
                if (plugin != null) {
                    plugin.onCreate();
                }
            } catch (Exception e) {
                plugin = null;
            }
        }
        return plugin;
    }

    static Intent pluginIntent(Intent intent) {
        Intent original = intent != null ? (Intent) intent.getParcelableExtra(EXTRA_INTENT) : null;
        return original != null ? original : intent;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Service service = plugin();
        return service != null ? service.onStartCommand(pluginIntent(intent), flags, startId) : START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Service service = plugin();
        return service != null ? service.onBind(pluginIntent(intent)) : null;
    }

    @Override
    public void onDestroy() {
        if (plugin != null) {
            plugin.onDestroy();
        }
        super.onDestroy();
    }
}
