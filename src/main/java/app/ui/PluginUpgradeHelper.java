/*
 * Supplies host callbacks to the plugin framework. Per-plugin preferences come from
 * LoggerRegistry, and the plugin list comes from the static list in PluginListLoader. A launch of
 * a plugin that has info but no process index is stopped with a toast; any other launch whose
 * intent names a component is redirected through PluginUpgradeActivity.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.qihoo360.main.upgrade.PluginUpgradeActivity;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;
import com.tencent.MISS.FenshenApplication;

import java.util.ArrayList;
import java.util.List;

import core.text.lookup.LookupStrings;

public class PluginUpgradeHelper extends HostCallbacks {
    public PluginUpgradeHelper(Context context) {
        super(context);
    }

    @Override
    public SharedPreferences getSharedPreferences(Context context, String pluginName, int mode) {
        return LoggerRegistry.instance.preferencesFor(pluginName);
    }

    @Override
    public List<String> getPluginNames() {
        List<String> pluginNames;
        // The list is created on first use; while it is empty an asynchronous load starts and this
        // call returns an empty copy, so callers may see no names until that load fills the list.
        if(PluginListLoader.pluginNames == null){
            PluginListLoader.pluginNames = new ArrayList<>();
        }
        if (PluginListLoader.pluginNames.isEmpty()) {
            PluginListLoader.loadAsync();
        }
        // Copying gives the caller a snapshot that later loads do not change.
        pluginNames = new ArrayList<>(PluginListLoader.pluginNames);
        if (DebugFlags.enabled) {
            String tag = LookupStrings.pluginListTag();
            Log.d(tag, LookupStrings.pluginListHeader());
            for (String s : pluginNames) {
                Log.d(tag, s);
            }
        }

        return pluginNames;
    }

    @Override
    public boolean startUpgradeIfNeeded(Context context, String pluginName, Intent redirectTargetIntent, int requestCode) {
        ComponentName redirectComponent = redirectTargetIntent.getComponent();
        if (redirectComponent != null) {
            PluginInfo info = RePlugin.getPluginInfo(pluginName);
            // processIndex gets -1 as its default, so a negative result means the plugin has no
            // process index; such a plugin is reported by its display name and not launched.
            if (info != null && AppState.processIndex(pluginName, -1) < 0) {
                PluginNameInfo plugin = new PluginNameInfo(pluginName);
                Toast.makeText(FenshenApplication.instance, plugin.displayName + LookupStrings.notRunningToastSuffix(), Toast.LENGTH_SHORT).show();
                return false;
            }

            String redirectClassName = redirectTargetIntent.getComponent().getClassName();
            //跳转到PluginUpgradeActivity
            Intent intent = new Intent(FenshenApplication.instance, PluginUpgradeActivity.class);
            intent.putExtra(LookupStrings.extraPluginName(), pluginName);
            intent.putExtra(LookupStrings.extraRedirectFlag(), true);
            intent.putExtra(LookupStrings.extraRedirectIntent(), redirectTargetIntent);
            intent.putExtra(LookupStrings.extraRedirectClass(), redirectClassName);
            intent.putExtra(LookupStrings.extraRequestCode(), requestCode);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            FenshenApplication.instance.startActivity(intent);
            return false;

        }
        // Every path returns false, whether the launch was redirected, stopped or left alone.
        return false;
    }

}
