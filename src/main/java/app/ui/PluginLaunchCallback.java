/*
 * Receives launch lifecycle callbacks for a plugin app as a binder stub and closes the launch
 * screen. Destroy, first frame and resume each finish the activity at once with its launched
 * package, name and user id, and a cold launch does so after 3000 ms on the main looper. The other
 * callbacks only log. Several of these can fire for one launch, and each one calls
 * finishWithResult.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dralerio.droidplugin.client.IActivityCallback;
import com.tencent.MISS.ui.splash.PluginAppLaunchActivity;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class PluginLaunchCallback extends IActivityCallback.Stub {
    public final PluginAppLaunchActivity activity;

    public PluginLaunchCallback(PluginAppLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreate() {
        // Only logs; the launch screen stays up.
        Log.i(PluginAppLaunchActivity.TAG, יˉˎˊʿᴵʽʼᵎ.wzzJTⁱﹳˊʼˊיˏــʻʿʼᵔᴵיﹳʼᵢRijxJ());
    }

    @Override
    public boolean onActivityDestroy() {
        Log.i(PluginAppLaunchActivity.TAG, יˉˎˊʿᴵʽʼᵎ.LmsaoᴵˑˊיٴˏˏˈᴵـᵔﹳʽˉˏʻbTaRi());
        activity.finishWithResult(activity.launchedPackageName, activity.launchedName, activity.launchedUserId);
        return true;
    }

    @Override
    public boolean onActivityFirstFrame(ActivityInfo info) {
        // Logs the started activity's name and its target activity.
        Log.i(PluginAppLaunchActivity.TAG, StringBuilderFactory.create(יˉˎˊʿᴵʽʼᵎ.VBCvCᴵᴵיﹳʼˏـⁱˉᐧhvmLB()).append(info.name)
                .append(יˉˎˊʿᴵʽʼᵎ.gvSBuיʼˊʿˋיˎˈᵢᵎʿˎʽﹳⁱˋˉˉﹳⁱNjDdL()).append(info.targetActivity)
                .toString());
        activity.finishWithResult(activity.launchedPackageName, activity.launchedName, activity.launchedUserId);
        return true;
    }

    @Override
    public void onActivityResume() {
        Log.i(PluginAppLaunchActivity.TAG, יˉˎˊʿᴵʽʼᵎ.YqCcaᵎˊˋᐧٴʿkxKFG());
        activity.finishWithResult(activity.launchedPackageName, activity.launchedName, activity.launchedUserId);
    }

    @Override
    public void onApplicationCreate(String packageName, String processName) {
        // Only logs the package and process names.
        Log.i(PluginAppLaunchActivity.TAG, יˉˎˊʿᴵʽʼᵎ.ivpXwﹶʼᵎᵎٴᐧʻᴵᵢᴵˉⁱʼᵔsniqF() + packageName + יˉˎˊʿᴵʽʼᵎ.yGJVUᐧᵢˆʿˋʼﾞʾʿʼpLOrv() + processName);
    }

    @Override
    public void onColdLaunch(final boolean dralerioLaunch, Intent originIntent, String packageName, String targetActivity, boolean chooser) {
        // The delay runs whatever dralerioLaunch is; that flag is only logged.
        Log.i(PluginAppLaunchActivity.TAG, יˉˎˊʿᴵʽʼᵎ.oynZDـʾﹳˊˆʻᴵˈʽˏˎˋˆʾʻdmMOI() + dralerioLaunch);
        // 延迟 3 秒后结束启动页
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the activity's launched fields when the delay fires, not when it was
                // scheduled.
                activity.finishWithResult(activity.launchedPackageName, activity.launchedName, activity.launchedUserId);
            }
        }, 3000);
    }

    @Override
    public void onLaunchActivity() {
        Log.i(PluginAppLaunchActivity.TAG, יˉˎˊʿᴵʽʼᵎ.AGLANᵢˎʼיʼˆˈﾞˈˉﹳˆʼᐧᵎᵔᴵˑʻʿʻﹶﹳﾞaWBYa());
    }
}
