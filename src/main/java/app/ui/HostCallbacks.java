/*
 * Default host callbacks meant to be overridden. Preferences come straight from the given context,
 * the plugin name list is empty, and no upgrade is taken over.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/** What the plugin engine asks of the host; the host's own callbacks override these. */
public class HostCallbacks {
    public final Context context;

    public HostCallbacks(Context context) {
        this.context = context;
    }

    public SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        // Uses the context argument, not the stored field, so the caller chooses whose preferences
        // are opened.
        return context.getSharedPreferences(name, mode);
    }

    public List<String> getPluginNames() {
        // Returns a new mutable list on each call, so a caller can add to it without touching
        // other callers' lists.
        return new ArrayList<>();
    }

    /** True when the host took over the start of the plugin activity. */
    public boolean startUpgradeIfNeeded(Context context, String pluginName, Intent intent, int requestCode) {
        return false;
    }
}
