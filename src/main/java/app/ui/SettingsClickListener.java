package app.ui;

import android.app.Activity;
import android.view.View;

import com.tencent.MISS.ui.main.MainActivity;

/**
 * The home page's settings button: goes to the main pager's settings page.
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
        if (activity instanceof MainActivity) {
            new PageSwitchClickListener((MainActivity) activity).onClick(v);
        }
    }
}
