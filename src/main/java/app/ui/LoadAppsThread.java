/*
 * Loads installed apps on its own thread, then posts the result to the UI thread, where the owner
 * shows it and clears dataChanged.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class LoadAppsThread extends Thread {
    public final HomeFragment owner;
    public final FragmentActivity activity;

    public LoadAppsThread(HomeFragment o, String name, FragmentActivity act) {
        super(name);
        this.owner = o;
        activity = act;
    }

    @Override
    public void run() {
        final List apps = PrefUtils.loadInstalledApps(activity);
        // The list reaches the fragment only on the UI thread, after loading finishes.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.showAppList(apps);
                // load 完数据后，置为false
                owner.dataChanged = false;
            }
        });
    }
}
