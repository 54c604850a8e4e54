/*
 * Stateless BinderProvider singleton that passes every binder lookup to RePlugin.fetchBinder, by
 * plugin name and binder name.
 */
package app.ui;

import android.os.IBinder;

import com.qihoo360.replugin.RePlugin;

/** Plugin binders from the plugin engine. */
public final class RePluginBinderProvider implements BinderProvider {
    public static final RePluginBinderProvider INSTANCE = new RePluginBinderProvider();

    @Override
    public IBinder fetchBinder(String pluginName, String binderName) {
        return RePlugin.fetchBinder(pluginName, binderName);
    }
}
