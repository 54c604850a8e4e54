/*
 * Acts on a plugin launch activity. It logs the plugin package and id, then enters the plugin app
 * when the package is non-empty and the id is at least zero. Otherwise it cancels and finishes the
 * activity.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.MISS.ui.splash.PluginAppLaunchBaseActivity;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class PluginLoadRunnable implements Runnable {
    public final PluginAppLaunchBaseActivity activity;

    public PluginLoadRunnable(PluginAppLaunchBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The log message joins two static string pieces with the package and the id.
        Log.i(PluginAppLaunchBaseActivity.TAG, new StringBuilder(יˉˎˊʿᴵʽʼᵎ.NUFroⁱᵎˈᵢʼᵔˑﹶﾞˈduekL())
                .append(this.activity.pluginPackage)
                .append(יˉˎˊʿᴵʽʼᵎ.gnMPqᵢﹳʼٴˆʼʼⁱᐧˊٴˋHbRVw())
                .append(this.activity.pluginId).toString()
                );
        // Launching needs a non-empty plugin name and a non-negative plugin id.
        if (!TextUtils.isEmpty(this.activity.pluginPackage)) {
            PluginAppLaunchBaseActivity launchActivity = this.activity;
            if (launchActivity.pluginId >= 0) {
                launchActivity.enterPluginApp(
                        launchActivity.pluginPackage,
                        this.activity.appName,
                        this.activity.pluginId);
                // Returning here keeps the cancel path below from finishing the activity after a
                // launch.
                return;
            }
        }
        // Otherwise the activity finishes with RESULT_CANCELED. This is skipped if
        // it is already finishing.
        if (!this.activity.isFinishing()) {
            this.activity.setResult(Activity.RESULT_CANCELED);
            this.activity.finish();
        }
    }
}
