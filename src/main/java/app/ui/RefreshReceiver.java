/*
 * Reloads the home app list on a local refresh broadcast and, when the broadcast's status extra is
 * 1, also registers the permission state callback.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

// 应用数据有更新，需要重新load一遍
public class RefreshReceiver extends BroadcastReceiver {
    public final HomeFragment owner;

    public RefreshReceiver(HomeFragment o) {
        owner = o;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        FragmentActivity activity = owner.getActivity();
        // Ignored once the owner's activity is gone or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Status defaults to 0 when the extra is missing or reading it throws.
        int status = 0;
        String key = יˉˎˊʿᴵʽʼᵎ.GEHqSـٴٴˏﹶⁱˆʼˏGxLNs();
        try {
            status = intent.getIntExtra(key, 0);
        } catch (Exception e) {
        }
        owner.loadApps();

        if (status == 1) {
            owner.registerStateCallback(activity);
        }
    }
}
