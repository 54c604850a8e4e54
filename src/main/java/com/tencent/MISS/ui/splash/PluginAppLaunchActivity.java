/*
 * Overrides the base launch screen's steps with container calls: checking whether a clone is
 * prepared, preparing it, deciding whether runtime permissions apply, and launching it. Prepare
 * and launch each end the screen with RESULT_CANCELED when the container call returns false.
 * intentFor packs the extras this screen is started with.
 */
package com.tencent.MISS.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.qihoo.msdocker.MSDocker;

import app.ui.PluginLaunchCallback;
import strings.pool.data.LookupStrings;

/**
 * The launch screen of a clone: the container prepares and starts the clone, and reports its
 * progress to a PluginLaunchCallback, which ends this screen with the clone it started.
 */
public class PluginAppLaunchActivity extends PluginAppLaunchBaseActivity {
    /** The clone being started: its package, its name and its user id. */
    public String launchedPackageName;
    public String launchedName;
    public int launchedUserId;

    /** The launch screen of a clone, as the home cell starts it for a result. */
    public static Intent intentFor(Context context, String packageName, int userId, String name, String icon) {
        return new Intent(context, PluginAppLaunchActivity.class)
                .putExtra(LookupStrings.extraPluginPackage(), packageName)
                .putExtra(LookupStrings.extraPluginId(), userId)
                .putExtra(LookupStrings.extraAppName(), name)
                .putExtra(LookupStrings.extraAppIcon(), icon);
    }

    @Override
    public void preparePlugin(String packageName, String name, int userId) {
        // A successful prepare goes on to onPluginReady with the same values. The isFinishing
        // check keeps a screen that is already closing from being finished again.
        if (MSDocker.pluginManager().prepare(packageName, userId)) {
            onPluginReady(packageName, name, userId);
        } else if (!isFinishing()) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /** Runtime permissions exist from Android 6 on. */
    @Override
    public boolean needsPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    public boolean isPluginReady(String packageName, int userId) {
        return MSDocker.pluginManager().isPrepared(packageName, userId);
    }

    @Override
    public void launchPlugin(String packageName, String name, int userId) {
        // These are stored before the launch call, so they already name this clone when the
        // PluginLaunchCallback, which is given this screen, runs.
        launchedPackageName = packageName;
        launchedName = name;
        launchedUserId = userId;
        if (!MSDocker.pluginManager().launch(packageName, null, userId, new PluginLaunchCallback(this)) && !isFinishing()) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
