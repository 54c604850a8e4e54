/*
 * Runnable that picks a user id for a new clone and starts its install through
 * HomeFragment.startInstall.
 */
package app.ui;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

/**
 * Makes one more clone of the item's package, under the next free user id, through the home
 * page's install, which reloads the grid once the container is done.
 */
public class PluginInstaller implements Runnable {
    public final Activity activity;
    public final DisguiseItem item;
    public final HomeFragment fragment;

    public PluginInstaller(Activity activity, DisguiseItem item, HomeFragment fragment) {
        this.activity = activity;
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        List<Integer> userIds = AppScanner.getInstance().listUserIds(activity, item.packageName);
        // The new id is one above the highest existing id, so gaps are never reused: ids [0, 2]
        // give 3, and no existing clones give 0.
        int userId = userIds.isEmpty() ? 0 : Collections.max(userIds) + 1;
        HomeFragment.startInstall(fragment, item.packageName, item.url, userId);
    }
}
