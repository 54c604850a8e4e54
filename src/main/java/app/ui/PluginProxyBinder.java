/*
 * Serves cross-process requests for loaded plugins through a binder stub. resolveIntent chooses a
 * host process for a plugin activity through the ProcessAllocator set up in the constructor.
 * obtainBinder fetches a named binder from a plugin's binder source, and launchIntent and
 * forwardIntent route intents through startPluginService. currentPlugin is the fallback whenever a
 * caller passes an empty plugin name, and the receivers map is handed to FileUtil.deliver on each
 * sendIntent.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.base.IPC;

import java.util.HashMap;
import java.util.HashSet;

import core.text.lookup.LookupStrings;

public class PluginProxyBinder extends IRemoteService.Stub {
    public final ProcessAllocator intentHelper;
    public LoadedPlugin currentPlugin;
    public final PluginTable pluginManager;
    public final Context context;
    public final ControllerBinding pluginConfig;

    public HashMap<String, BroadcastReceiver> receivers = new HashMap<>();

    public PluginProxyBinder(Context context, PluginTable pluginManager, int currentProcessIndex, HashSet<String> processNames) {
        this.context = context;
        this.pluginManager = pluginManager;
        this.pluginConfig = new ControllerBinding(context);
        intentHelper = new ProcessAllocator();
        // The allocator needs the current process index and the process names before resolveIntent
        // or getLabel can use it.
        intentHelper.setup(currentProcessIndex, processNames);
    }

    @Override
    public String resolveIntent(String pluginName, int process, String pending, Intent intent, String callerPackage) {
        RePlugin.getConfig().b.e();
        IPC.isUIProcess();

        String tag = LookupStrings.resolveTag();
        String result = null;
        String pn = pluginName;
        // An empty name means the current plugin; when there is none, the call logs and returns
        // null.
        if (TextUtils.isEmpty(pluginName)) {
            if (currentPlugin == null) {
                Log.e(tag, LookupStrings.noCurrentPluginMessage());
                return null;
            }
            pn = currentPlugin.pluginInfo.getName();
        }

        LoadedPlugin plugin = pluginManager.lookup(pn);

        if (plugin != null) {
            ActivityInfo info = plugin.loader.components.getActivity(pending);

            if (info != null) {
                // The process name falls back from the activity's own to the application's, then
                // to the package name, so the contains checks below never meet null; the chosen
                // name is written into the ActivityInfo itself.
                if (info.processName == null) {
                    info.processName = info.applicationInfo.processName;
                }

                if (info.processName == null) {
                    info.processName = info.packageName;
                }

                String marker = LookupStrings.processNameMarker();
                String aimProcess;
                // An empty caller uses the plain pickers, a caller other than the ignored one uses
                // the caller-aware pickers, and the ignored caller gets no process. When the
                // process name holds the marker, the name with its prefix stripped is passed as
                // the base.
                if (TextUtils.isEmpty(callerPackage)) {
                    if (info.processName.contains(marker)) {
                        String baseProcessName = PluginProcessRegistry.stripProcessPrefix(info.processName);
                        aimProcess = intentHelper.pickProcessFrom(info, pn, pending, intent, baseProcessName);
                    } else {
                        aimProcess = intentHelper.pickProcess(info, pn, pending, intent);
                    }
                } else if (!TextUtils.equals(LookupStrings.ignoredCaller(), callerPackage)) {
                    if (info.processName.contains(marker)) {
                        String baseProcessName = PluginProcessRegistry.stripProcessPrefix(info.processName);
                        aimProcess = intentHelper.pickProcessForCallerFrom(info, pn, pending, callerPackage, intent, baseProcessName);
                    } else {
                        aimProcess = intentHelper.pickProcessForCaller(info, pn, pending, callerPackage, intent);
                    }
                } else {
                    aimProcess = null;
                }
                if (!TextUtils.isEmpty(aimProcess)) {
                    // the process is only returned when the component class can be loaded
                    Class componentClass;
                    try {
                        componentClass = plugin.loader.classLoader.loadClass(pending);
                    } catch (Throwable e) {
                        Log.e(tag, e.getMessage(), e);
                        componentClass = null;
                    }

                    if (componentClass != null) {
                        result = aimProcess;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void launchIntent(Intent intent) {
        startPluginService(intent, false);
    }

    @Override
    public IBinder obtainBinder(String pluginName, String name) throws RemoteException {
        // Each link from plugin to loader, binder host and binder source is checked in turn; the
        // first null link logs its own message and yields null.
        LoadedPlugin plugin = null;
        if (TextUtils.isEmpty(pluginName)) {
            plugin = currentPlugin;
        } else {
            plugin = pluginManager.lookup(pluginName);
        }

        String tag = LookupStrings.binderTag();
        if (plugin == null) {
            Log.e(tag, LookupStrings.binderPluginMissing());
            return null;
        }

        PluginLoader info = plugin.loader;
        if (info == null) {
            Log.e(tag, LookupStrings.binderLoaderMissing());
            return null;
        }

        PluginLoader.BinderHost mgr = info.binderHost;
        if (mgr == null) {
            Log.e(tag, LookupStrings.binderHostMissing());
            return null;
        }

        IPluginBinderSource bm = mgr.source;
        if (bm == null) {
            Log.e(tag, LookupStrings.binderSourceMissing());
            return null;
        }
        // The source is cast to the generated proxy, so a source of any other class throws
        // ClassCastException rather than returning null.
        return ((IPluginBinderSource.Stub.Proxy) bm).fetchBinder(name);
    }

    @Override
    public IServiceController getSession() {
        return pluginConfig.controller;
    }

    @Override
    public String getLabel() {
        return intentHelper.label();
    }

    @Override
    public String getPackageName() {
        try {
            // keeps the RemoteException handler below legal
            if (false) {
                throw (RemoteException) null;
            }
            // Null comes back when there is no controller, or when getName throws anything, which
            // is then logged.
            IServiceController sc = getSession();
            if (sc != null) {
                try {
                    return sc.getName();
                } catch (Throwable e) {
                    Log.e(LookupStrings.sessionTag(), LookupStrings.sessionErrorMessage(), e);
                    return null;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void close() {
        RePlugin.getConfig().b.b();
    }

    @Override
    public void sendIntent(String plugin, String receiver, Intent intent) {
        FileUtil.deliver(plugin, receiver, receivers, intent);
    }

    @Override
    public void forwardIntent(Intent intent) {
        startPluginService(intent, true);
    }

    public final void startPluginService(Intent intent, boolean sticky) {
        // Extras are unmarshalled with this class's loader, so parcelable types visible to it can
        // be read.
        intent.setExtrasClassLoader(PluginProxyBinder.class.getClassLoader());

        // forwardIntent passes true and runs a DeliverTask through TimeoutRunner, rethrowing any
        // failure as RuntimeException; launchIntent passes false and dispatches at once through
        // PluginManager2.
        if (sticky) {
            try {
                final Context c = context;
                TimeoutRunner.execute(new DeliverTask(c, intent), 10000);
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        } else {
            PluginManager2.get(context).dispatch(intent);
        }
    }
}
