/*
 * Click handler that builds an explicit Intent for SettingActivity on the activity given at
 * creation and starts it from that activity on every tap.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tencent.MISS.ui.setting.SettingActivity;

/**
 * The home page's settings button: opens the settings screen.
 */
public class SettingsClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Activity activity;

    public SettingsClickListener(HomeFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
